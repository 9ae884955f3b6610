// Stand-in for Minecraft 1.8's Enchantment (the host): the bow enchantments the mod reads by id.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77345_t = new Enchantment(48);
    public static final Enchantment field_77344_u = new Enchantment(49);
    public static final Enchantment field_77343_v = new Enchantment(50);

    public final int field_77352_x;

    protected Enchantment(int id) {
        field_77352_x = id;
    }
}
