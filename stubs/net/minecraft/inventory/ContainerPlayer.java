// Stand-in for Minecraft 1.8's ContainerPlayer (the host): the inventory screen's slots: 0 crafting result, 1-4
// crafting grid, 5-8 armour, 9-35 main inventory, 36-44 hotbar.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
    public InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
    public final boolean field_75180_g;
    private final EntityPlayer thePlayer;

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player) {
        field_75180_g = localWorld;
        thePlayer = player;
        // Plain slots throughout; the real result slot crafts from the 2x2 grid and the real
        // armour slots accept only armour.
        func_75146_a(new Slot(new InventoryCrafting(null, 1, 1), 0, 144, 36));
        for (int i = 0; i < 2; i++)
            for (int j = 0; j < 2; j++)
                func_75146_a(new Slot(field_75181_e, j + i * 2, 88 + j * 18, 26 + i * 18));
        for (int k = 0; k < 4; k++)
            func_75146_a(new Slot(playerInventory, playerInventory.func_70302_i_() - 1 - k, 8, 8 + k * 18));
        for (int l = 0; l < 3; l++)
            for (int j = 0; j < 9; j++)
                func_75146_a(new Slot(playerInventory, j + (l + 1) * 9, 8 + j * 18, 84 + l * 18));
        for (int i = 0; i < 9; i++)
            func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
    }

    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
