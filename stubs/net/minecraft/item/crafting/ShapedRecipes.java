// Stand-in for Minecraft 1.8's ShapedRecipes (the host): a pattern matched anywhere in the grid, also mirrored;
// metadata 32767 in the pattern matches any metadata.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] input, ItemStack output) {
        field_77576_b = width;
        field_77577_c = height;
        field_77574_d = input;
        this.output = output;
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.func_174922_i() - field_77576_b; x++)
            for (int y = 0; y <= inv.func_174923_h() - field_77577_c; y++)
                if (matches(inv, x, y, true) || matches(inv, x, y, false))
                    return true;
        return false;
    }

    private boolean matches(InventoryCrafting inv, int offsetX, int offsetY, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int px = x - offsetX, py = y - offsetY;
                ItemStack wanted = null;
                if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c)
                    wanted = field_77574_d[mirror ? field_77576_b - px - 1 + py * field_77576_b : px + py * field_77576_b];
                if (!CraftingManager.fits(wanted, inv.func_70463_b(x, y)))
                    return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }

    public ItemStack func_77571_b() {
        return output;
    }

    /**
     * Every slot stays null, so the grid gets nothing back, unlike Minecraft and Forge, which put
     * each grid stack's container item in its slot.
     */
    public ItemStack[] func_179532_b(InventoryCrafting inv) {
        return new ItemStack[inv.func_70302_i_()];
    }
}
