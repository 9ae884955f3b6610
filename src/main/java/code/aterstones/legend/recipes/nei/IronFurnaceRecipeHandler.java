/*
 * Extends the furnace recipe viewer so its lists also include the custom iron furnace recipes
 * alongside regular smelting. Each query first gathers the vanilla results, from the parent or
 * straight from the furnace list, then appends matching iron furnace recipes as smelting pairs.
 */
package code.aterstones.legend.recipes.nei;

import code.aterstones.legend.recipes.IronFurnaceRecipes;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.recipe.FurnaceRecipeHandler;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class IronFurnaceRecipeHandler extends FurnaceRecipeHandler {

	@Override
	public String getRecipeName() {
		return "Iron Furnace Recipe";
	}

	@Override
	public void loadCraftingRecipes(String outputId, Object... results) {
		// The exact-class check keeps subclasses on the parent's path. Here every vanilla furnace
		// recipe is listed, then every iron furnace recipe, with no duplicate filtering.
		if (outputId.equals("smelting") && getClass() == IronFurnaceRecipeHandler.class) {
			Map<ItemStack, ItemStack> recipes = FurnaceRecipes.func_77602_a().func_77599_b();
			for (Map.Entry<ItemStack, ItemStack> recipe : recipes.entrySet())
				arecipes.add(new SmeltingPair(recipe.getKey(), recipe.getValue()));

			for (IronFurnaceRecipes.Recipe recipe : IronFurnaceRecipes.getRecipes())
				arecipes.add(new SmeltingPair(recipe.getInput(), recipe.getOutput()));
		} else {
			super.loadCraftingRecipes(outputId, results);
		}
	}

	@Override
	public void loadCraftingRecipes(ItemStack result) {
		super.loadCraftingRecipes(result); // regular smelting recipes

		for (IronFurnaceRecipes.Recipe recipe : IronFurnaceRecipes.getRecipes()) {
			// Matches iron furnace recipes by output against the requested result.
			if (NEIServerUtils.areStacksSameTypeCrafting(recipe.getOutput(), result))
				arecipes.add(new SmeltingPair(recipe.getInput(), recipe.getOutput()));
		}
	}

	@Override
	public void loadUsageRecipes(String inputId, Object... ingredients) {
		// Asking for fuel usages shows the whole smelting list built above.
		if (inputId.equals("fuel") && getClass() == IronFurnaceRecipeHandler.class)
			loadCraftingRecipes("smelting");
		else
			super.loadUsageRecipes(inputId, ingredients);
	}

	@Override
	public void loadUsageRecipes(ItemStack ingredient) {
		super.loadUsageRecipes(ingredient); // regular smelting recipes

		for (IronFurnaceRecipes.Recipe recipe : IronFurnaceRecipes.getRecipes()) {
			// Matches iron furnace recipes by input against the given ingredient.
			if (NEIServerUtils.areStacksSameTypeCrafting(recipe.getInput(), ingredient))
				arecipes.add(new SmeltingPair(recipe.getInput(), recipe.getOutput()));
		}
	}

}
