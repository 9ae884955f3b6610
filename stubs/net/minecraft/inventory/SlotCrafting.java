// Stand-in for Minecraft 1.8's SlotCrafting (the host): taking the result takes one of each grid stack, or what the
// matching recipe's getRemainingItems does, and puts back what it leaves.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class SlotCrafting extends Slot {
    private final InventoryCrafting craftMatrix;

    public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        craftMatrix = craftingInventory;
    }

    @Override
    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        ItemStack[] left = CraftingManager.func_77594_a().func_180303_b(craftMatrix, player.field_70170_p);
        for (int i = 0; i < left.length; i++) {
            if (craftMatrix.func_70301_a(i) != null)
                craftMatrix.func_70298_a(i, 1);
            if (left[i] != null) {
                if (craftMatrix.func_70301_a(i) == null)
                    craftMatrix.func_70299_a(i, left[i]);
                else
                    player.field_71071_by.func_70441_a(left[i]);
            }
        }
    }
}
