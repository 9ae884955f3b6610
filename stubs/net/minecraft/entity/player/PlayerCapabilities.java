// Stand-in for Minecraft 1.8's PlayerCapabilities (the host).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75098_d;
    private float walkSpeed = 0.1F;

    public void func_82877_b(float speed) {
        walkSpeed = speed;
    }
}
