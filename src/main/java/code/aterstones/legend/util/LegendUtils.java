/*
 * Finds a legend arrow in a player's main inventory array whose bow enchantment is exactly the
 * requested one. Both methods share the same scan and matching rule and return the first hit in
 * array order: one yields the stack itself, the other its index. A null enchantment, or an
 * inventory with no legend arrow, skips the scan entirely.
 */
package code.aterstones.legend.util;

import code.aterstones.legend.item.ItemLegendArrow;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.recipes.LegendBowEnchantments.Enchantment;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class LegendUtils
{
	
	public static ItemStack getLegendArrowWE(EntityPlayer playerIn, Enchantment ench) {
		ItemStack arrow = null;
		
		//Skip the scan if the player has no legend arrow
		if (ench != null && playerIn.field_71071_by.func_146028_b(LegendItems.legendArrow)) {
			for (ItemStack stack : playerIn.field_71071_by.field_70462_a) {
				if (stack != null && stack.func_77973_b() instanceof ItemLegendArrow) {
					Enchantment ench2 = LegendBowEnchantments.getEnchantment(stack);
					// This is an identity comparison, so only the very same Enchantment object
					// matches.
					if (ench2 != null && ench2 == ench) {
						arrow = stack;
						break;
					}
				}
			}
		}
		
		return arrow;
	}
	
	public static int getLegendArrowSlot(EntityPlayer playerIn, Enchantment ench) {
		// -1 means not found; a match in the fourth array entry returns 3.
		int slot = -1;
		
		//Skip the scan if the player has no legend arrow
		if (ench != null && playerIn.field_71071_by.func_146028_b(LegendItems.legendArrow)) {
			for (int i = 0; i < playerIn.field_71071_by.field_70462_a.length; i++) {
				ItemStack stack = playerIn.field_71071_by.field_70462_a[i];
				if (stack != null && stack.func_77973_b() instanceof ItemLegendArrow) {
					Enchantment ench2 = LegendBowEnchantments.getEnchantment(stack);
					if (ench2 != null && ench2 == ench) {
						slot = i;
						break;
					}
				}
			}
		}
		
		return slot;
	}
	
}
