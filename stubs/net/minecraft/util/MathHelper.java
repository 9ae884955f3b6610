// Stand-in for Minecraft 1.8's MathHelper (the host): the few number helpers the mod and the stand-ins use.
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
    public static int func_76136_a(Random rand, int min, int max) {
        return min >= max ? min : rand.nextInt(max - min + 1) + min;
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}
