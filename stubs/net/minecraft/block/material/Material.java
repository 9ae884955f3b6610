// Stand-in for Minecraft 1.8's Material (the host): the kinds of block the mod and the stand-in world name.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151578_c = new Material(true, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151580_n = new Material(true, false);

    private final boolean solid;
    private final boolean liquid;

    public Material(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76224_d() {
        return liquid;
    }
}
