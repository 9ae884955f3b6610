// Stand-in for Minecraft 1.8's ShapelessRecipes (the host): each listed stack once, in any slots, nothing else.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack output;
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
        this.output = output;
        field_77579_b = inputs;
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<ItemStack> needed = new ArrayList<ItemStack>(field_77579_b);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack == null)
                continue;
            boolean found = false;
            for (ItemStack wanted : needed) {
                if (CraftingManager.fits(wanted, stack)) {
                    needed.remove(wanted);
                    found = true;
                    break;
                }
            }
            if (!found)
                return false;
        }
        return needed.isEmpty();
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    public int func_77570_a() {
        return field_77579_b.size();
    }

    public ItemStack func_77571_b() {
        return output;
    }

    /**
     * Every slot stays null, so the grid gets nothing back, unlike Minecraft and Forge, which
     * return each grid stack's container item.
     */
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return new ItemStack[inv.func_70302_i_()];
    }
}
