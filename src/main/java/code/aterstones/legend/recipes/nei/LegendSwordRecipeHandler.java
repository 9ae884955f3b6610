/*
 * Shows each registered LegendSwordRecipe as a shapeless recipe in the recipe viewer and ignores
 * every other crafting recipe. All three lookups build the same display, with slot 0 holding the
 * main sword from getMainInput and the other slots holding the extra input. Recipes whose main
 * sword is null are skipped.
 */
package code.aterstones.legend.recipes.nei;

import code.aterstones.legend.recipes.LegendSwordRecipe;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.recipe.ShapelessRecipeHandler;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class LegendSwordRecipeHandler extends ShapelessRecipeHandler {

	@Override
	public void loadCraftingRecipes(String outputId, Object... results) {
		// The exact-class check keeps subclasses on the parent's path; the "crafting" id lists
		// every legend sword recipe.
		if (outputId.equals("crafting") && getClass() == LegendSwordRecipeHandler.class) {
			List<IRecipe> allrecipes = CraftingManager.func_77594_a().func_77592_b();
			for (IRecipe irecipe : allrecipes) {
				CachedShapelessRecipe recipe = null;
				if (irecipe instanceof LegendSwordRecipe) {
					LegendSwordRecipe rec = (LegendSwordRecipe) irecipe;
					ItemStack mainInput = rec.getMainInput();
					if (mainInput != null) {
						// One slot per extra plus the sword, so extraCount 3 gives four slots, all
						// filled with the extra stack before slot 0 is replaced.
						Object[] input = new Object[1 + rec.getExtracount()];
						Arrays.fill(input, rec.getInput());
						input[0] = mainInput;
						recipe = new CachedShapelessRecipe(input, rec.func_77571_b());
					}
				}
				if (recipe == null) {
					continue;
				}
				arecipes.add(recipe);
			}
		} else {
			super.loadCraftingRecipes(outputId, results);
		}
	}

	@Override
	public void loadCraftingRecipes(ItemStack result) {
		List<IRecipe> allrecipes = CraftingManager.func_77594_a().func_77592_b();
		for (IRecipe irecipe : allrecipes) {
			// Only recipes whose output matches the requested result are considered.
			if (NEIServerUtils.areStacksSameTypeCrafting(irecipe.func_77571_b(), result)) {
				CachedShapelessRecipe recipe = null;
				if (irecipe instanceof LegendSwordRecipe) {
					LegendSwordRecipe rec = (LegendSwordRecipe) irecipe;
					ItemStack mainInput = rec.getMainInput();
					if (mainInput != null) {
						Object[] input = new Object[1 + rec.getExtracount()];
						Arrays.fill(input, rec.getInput());
						input[0] = mainInput;
						recipe = new CachedShapelessRecipe(input, rec.func_77571_b());
					}
				}

				if (recipe == null) {
					continue;
				}
				arecipes.add(recipe);
			}
		}
	}

	@Override
	public void loadUsageRecipes(ItemStack ingredient) {
		List<IRecipe> allrecipes = CraftingManager.func_77594_a().func_77592_b();
		for (IRecipe irecipe : allrecipes) {
			CachedShapelessRecipe recipe = null;
			if (irecipe instanceof LegendSwordRecipe) {
				LegendSwordRecipe rec = (LegendSwordRecipe) irecipe;
				ItemStack mainInput = rec.getMainInput();
				if (mainInput != null) {
					Object[] input = new Object[1 + rec.getExtracount()];
					Arrays.fill(input, rec.getInput());
					input[0] = mainInput;
					recipe = new CachedShapelessRecipe(input, rec.func_77571_b());
				}
			}

			if (recipe == null)
				continue;

			// Recipes without the ingredient are skipped; for the rest the matching slot is set to
			// the given stack so the display shows it.
			if (!recipe.contains(recipe.ingredients, ingredient))
				continue;

			recipe.setIngredientPermutation(recipe.ingredients, ingredient);
			arecipes.add(recipe);
		}
	}

}
