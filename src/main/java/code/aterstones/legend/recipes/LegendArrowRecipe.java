/*
 * Shapeless crafting recipe that needs one input stack plus an exact count of Items.field_151032_g
 * stacks, in any grid layout. It produces a copy of an output stack already tagged with a bow
 * enchantment key, and removes one item from every occupied slot.
 */
package code.aterstones.legend.recipes;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class LegendArrowRecipe implements IRecipe {
	
	private ItemStack input;
	private ItemStack output;
	private int arrowCount;
	
	/**
	 * Writes the key straight into the given output stack with force=true, so the caller's stack
	 * is changed; the key is written only if it is registered.
	 */
	public LegendArrowRecipe(ItemStack input, ItemStack output, String ench, int arrowCount) {
		this.arrowCount = arrowCount;
		this.input = input;
		this.output = output;
		LegendBowEnchantments.applyEnchantment(ench, output, true);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting craftingInv, World worldIn) {
		// Any stack that is neither the counted item nor the input rejects the grid, and so does a
		// second input. With arrowCount 4, four arrows plus one input match; four arrows and no
		// input, or five arrows and one input, do not.
		int arrows = 0;
		boolean input = false;
		
		for(int i = 0; i < craftingInv.func_70302_i_(); i++) {
			ItemStack is = craftingInv.func_70301_a(i);
			if(is != null) {
				if(is.func_77973_b() == Items.field_151032_g)
					arrows++;
				else if(is.func_77969_a(this.input)){
					if(input) {
						return false;
					} else {
						input = true;
					}
				} else {
					return false;
				}
			}
		}
		
		return arrows == this.arrowCount && input;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingInv) {
		// A copy is returned so each craft gets its own stack and the stored template keeps its
		// tag.
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return output.func_77946_l();
	}

	/**
	 * Takes one item from every non-empty slot and empties slots that reach zero.
	 */
	public ItemStack[] func_179532_b(InventoryCrafting craftingInv) {
		for(int i = 0; i < craftingInv.func_70302_i_(); i++) {
			ItemStack is = craftingInv.func_70301_a(i);
			if(is != null) {
				is.field_77994_a--;
				if(is.field_77994_a <= 0) {
					craftingInv.func_70299_a(i, null);
				}
			}
		}
		return new ItemStack[0];
	}



}
