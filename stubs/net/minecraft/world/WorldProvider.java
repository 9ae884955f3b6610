// Stand-in for Minecraft 1.8's WorldProvider (the host): which dimension a world is (0 the overworld, -1 the nether).
package net.minecraft.world;

public class WorldProvider {
    private final int dimensionId;

    public WorldProvider(int dimensionId) {
        this.dimensionId = dimensionId;
    }

    public int func_177502_q() {
        return dimensionId;
    }
}
