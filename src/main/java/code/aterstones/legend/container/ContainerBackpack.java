/*
 * Builds the slot container for an open backpack: backpack slots come first, then the player's 27
 * main inventory slots, then the 9 hotbar slots. Shift-clicks move stacks between these ranges,
 * and clicks are filtered before the default click handling runs.
 */
package code.aterstones.legend.container;

import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.inventory.InventoryBackpack;
import code.aterstones.legend.item.ItemBackpack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBackpack extends Container {
	private InventoryBackpack inventory;
	private InventoryPlayer playerInv;
	
	public ContainerBackpack(EntityPlayer player,
			InventoryPlayer inventoryPlayer, InventoryBackpack inventory) {
		this.inventory = inventory;
		playerInv = inventoryPlayer;
		int startAdd = inventory.getBackpackSize().getHeight();
		
		// One row of six per six backpack slots, first row at the size's height, spaced 18 pixels;
		// BIG (18 slots, height 18) gives rows at y 18, 36 and 54 and columns at x 35 to 125.
		for (int i = 0; i < inventory.func_70302_i_() / 6; i++) {
			for (int x = 0; x < 6; x++) {
				func_75146_a(new Slot(inventory, i * 6 + x, x * 18 + 9 + 26,
					i * 18 + startAdd));
			}
		}

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Container slots for player inventory indices 9 to 35, three rows from y 84.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9,
                	8 + j * 18, 84 + i * 18));
            }
        }

        for (int i = 0; i < 9; i++) {
             // Hotbar indices 0 to 8 become the last nine container slots, at y 142.
             func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
        }
	}
	
	public InventoryBackpack getInventoryBackpack() {
		return inventory;
	}
	
	public BackpackSize getBackpackSize() {
		return inventory.getBackpackSize();
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return inventory.func_70300_a(playerIn);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        // With n backpack slots, an index below n moves into the player range n to n+35, n to n+26
        // moves into the backpack, and the last nine move into the main inventory; SMALL gives n =
        // 6, so index 10 tries backpack slots 0 to 5. Returns a copy of the original stack, or
        // null when nothing moved.
        ItemStack stack = null;
        Slot slot = func_75139_a(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stack1 = slot.func_75211_c();
            stack = stack1.func_77946_l();

            if (index < inventory.func_70302_i_()) {
                if (!func_75135_a(stack1, inventory.func_70302_i_(),
                	inventory.func_70302_i_() + 36, true)) {
                    return null;
                }
                slot.func_75220_a(stack1, stack);
            }
            else if (index >= inventory.func_70302_i_() &&
            	index < inventory.func_70302_i_() + 27) {
                if (!func_75135_a(stack1, 0, inventory.func_70302_i_(), false)) {
                    return null;
                }
            }
            else if (index >= inventory.func_70302_i_() + 27 &&
            	index < inventory.func_70302_i_() + 36 &&
            	!func_75135_a(stack1, inventory.func_70302_i_(),
            		inventory.func_70302_i_() + 27, false)) {
                return null;
            }

            // A fully moved stack leaves its slot empty; a partly moved one keeps the remainder.
            if (stack1.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
            	slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so null is returned.
            if (stack1.field_77994_a == stack.field_77994_a) {
            	return null;
            }

            slot.func_82870_a(playerIn, stack1);
        }

        return stack;
	}
	
	/**
	 * Clicks on any backpack item or on the held stack, and swaps with a hotbar backpack, are
	 * ignored, so the open backpack cannot be moved or put inside itself.
	 */
	@Override
	public ItemStack func_75144_a(int slotId, int clickedButton, int mode,
			EntityPlayer playerIn) {
		// Negative ids are not slots and go straight to the default handling.
		if (slotId >= 0) {
			Slot slot = func_75139_a(slotId);
			if (slot != null) {
				ItemStack is = slot.func_75211_c();
				// Swap mode (2) also moves the hotbar stack that clickedButton names.
				ItemStack swapped = mode == 2 ? playerIn.field_71071_by.func_70301_a(clickedButton) : null;
				if (is != null && (is.func_77973_b() instanceof ItemBackpack ||
						is == playerIn.func_70694_bm()) ||
						swapped != null && swapped.func_77973_b() instanceof ItemBackpack) {
					return null;
				}
			}
		}
		return super.func_75144_a(slotId, clickedButton, mode, playerIn);
	}
}
