// Stand-in for Minecraft 1.8's Items (the host): the vanilla items the mod and the stand-in name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class Items {
    public static final Item field_151032_g = register("arrow", new Item());
    /**
     * A plain item here, while the real apple is food that can be eaten.
     */
    public static final Item field_151034_e = register("apple", new Item());
    public static final Item field_151040_l = register("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151041_m = register("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
    public static final Item field_151052_q = register("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151048_u = register("diamond_sword", new ItemSword(Item.ToolMaterial.EMERALD));
    public static final Item field_151010_B = register("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
    /**
     * The real coal item has subtypes, charcoal among them; this plain item has none.
     */
    public static final Item field_151044_h = register("coal", new Item());
    public static final Item field_151045_i = register("diamond", new Item());
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151043_k = register("gold_ingot", new Item());
    public static final Item field_151055_y = register("stick", new Item());
    public static final Item field_151007_F = register("string", new Item());
    public static final Item field_151116_aA = register("leather", new Item());
    public static final Item field_151124_az = register("boat", new Item().func_77625_d(1));
    public static final Item field_151153_ao = register("golden_apple", new Item().func_77627_a(true));
    public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
    public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
    public static final Item field_151068_bn = register("potion", new Item().func_77627_a(true).func_77625_d(1));

    private static Item register(String name, Item item) {
        item.func_77655_b(name);
        Item.field_150901_e.func_82595_a("minecraft:" + name, item);
        return item;
    }
}
