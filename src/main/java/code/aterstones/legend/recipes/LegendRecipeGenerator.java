/*
 * Registers groups of crafting recipes with GameRegistry: one LegendSwordRecipe per effect for a
 * sword, and shapeless recipes for enchanted legend arrows.
 */
package code.aterstones.legend.recipes;

import code.aterstones.legend.item.LegendItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.commons.lang3.Validate;

public class LegendRecipeGenerator {

	/**
	 * Uses the same item as both the ingredient sword and the result.
	 */
	public static void generateSwordRecipes(Item.ToolMaterial material, Item outItem, String[] effects, Integer[] potionDatas,
			Integer[] potionCounts) {
		generateSwordRecipes(material, outItem, outItem, effects, potionDatas, potionCounts);
	}

	public static void generateSwordRecipes(Item.ToolMaterial material, Item inItem, Item outItem, String[] effects, Integer[] potionDatas,
			Integer[] potionCounts) {
		// The three arrays are parallel, so index i gives the effect, potion metadata and count
		// for one recipe, and three effects make three recipes. Unequal lengths throw
		// IllegalArgumentException before anything is registered.
		Validate.isTrue(effects.length == potionDatas.length && potionDatas.length == potionCounts.length,
				String.format("The given arrays have to have the same size! Current: (%d, %d, %d)", effects.length,
						potionDatas.length, potionCounts.length));
		for(int i = 0; i < effects.length; i++) {
			GameRegistry.addRecipe(new LegendSwordRecipe(
					new ItemStack(Items.field_151068_bn, 1, potionDatas[i]),
					inItem, material, new ItemStack(outItem), effects[i], potionCounts[i]));
		}
	}

	public static void generateArrowRecipe(ItemStack addition, int arrowCount, int addcount, int outputAmount,
			String enchant) {
		ItemStack output = new ItemStack(LegendItems.legendArrow, outputAmount);
		// force is false here. On a fresh stack that only matters for an unregistered key, in
		// which case the output stays untagged.
		LegendBowEnchantments.applyEnchantment(enchant, output);
		
		ItemStack arrow = new ItemStack(Items.field_151032_g);
		// The first addcount entries are the addition and the rest are arrows. Example: addcount 1
		// and arrowCount 8 give 9 ingredients, all pointing at just two stack objects.
		ItemStack[] recipe = new ItemStack[addcount + arrowCount];
		for(int i = 0; i < recipe.length; i++) {
			if(i < addcount)
				recipe[i] = addition;
			else
				recipe[i] = arrow;
		}
		
		GameRegistry.addShapelessRecipe(output, (Object[]) recipe);
	}

}
