package code.aterstones.legend.container;

import code.aterstones.legend.inventory.InventorySaveInv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.Slot;

/**
 * The player's own inventory screen with the eight save slots added after its slots, so they are
 * container indices 45 to 52, in a row under the crafting grid.
 */
public class ContainerSaveInv extends ContainerPlayer {
	public ContainerSaveInv(InventoryPlayer inventoryPlayer, InventorySaveInv saveInventory,
			boolean localWorld, EntityPlayer player) {
		super(inventoryPlayer, localWorld, player);
		for (int i = 0; i < saveInventory.func_70302_i_(); i++) {
			func_75146_a(new Slot(saveInventory, i, 26 + i * 18, 62));
		}
	}
}
