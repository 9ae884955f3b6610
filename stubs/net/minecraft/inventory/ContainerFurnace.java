// Stand-in for Minecraft 1.8's ContainerFurnace (the host): slot 0 input, 1 fuel, 2 output, then the player's
// inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerFurnace extends Container {
    private final IInventory tileFurnace;

    public ContainerFurnace(InventoryPlayer playerInventory, IInventory furnace) {
        tileFurnace = furnace;
        func_75146_a(new Slot(furnace, 0, 56, 17));
        func_75146_a(new Slot(furnace, 1, 56, 53));
        // A plain slot here, so items can be placed in it, unlike the real furnace output slot.
        func_75146_a(new Slot(furnace, 2, 116, 35));
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++)
                func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        for (int k = 0; k < 9; k++)
            func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
    }

    public boolean func_75145_c(EntityPlayer player) {
        return tileFurnace.func_70300_a(player);
    }
}
