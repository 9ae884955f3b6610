// Stand-in for Minecraft 1.8's Potion (the host): the potion types by id; its first declared boolean field is the
// harmful flag, which the mod reads by reflection.
package net.minecraft.potion;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76428_l = new Potion(10, false);
    public static final Potion field_76440_q = new Potion(15, true);
    public static final Potion field_76437_t = new Potion(18, true);
    public static final Potion field_76436_u = new Potion(19, true);
    public static final Potion field_82731_v = new Potion(20, true);
    public static final Potion field_76444_x = new Potion(22, false);

    private final boolean field_76418_K;
    public final int field_76415_H;

    protected Potion(int id, boolean badEffect) {
        field_76415_H = id;
        field_76418_K = badEffect;
        field_76425_a[id] = this;
    }
}
