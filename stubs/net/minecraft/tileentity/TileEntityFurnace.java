// Stand-in for Minecraft 1.8's TileEntityFurnace (the host): only its fuel table, which other furnaces use.
package net.minecraft.tileentity;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
    /**
     * Only four items burn here; Minecraft knows many more, and Forge adds registered fuel
     * handlers.
     */
    public static int func_145952_a(ItemStack stack) {
        if (stack == null)
            return 0;
        Item item = stack.func_77973_b();
        if (item == Items.field_151044_h)
            return 1600;
        if (item == Items.field_151055_y)
            return 100;
        if (item == Items.field_151129_at)
            return 20000;
        if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == Blocks.field_150344_f)
            return 300;
        return 0;
    }

    public static boolean func_145954_b(ItemStack stack) {
        return func_145952_a(stack) > 0;
    }
}
