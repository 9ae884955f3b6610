/*
 * Looks up smelting results first in recipes added here and then in the vanilla FurnaceRecipes
 * table. Each result is wrapped in an FOutput that records the burn time and which source matched.
 * The custom recipes live in one static list, so addRecipe must run before a lookup can find them.
 */
package code.aterstones.legend.recipes;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class IronFurnaceRecipes {

	private static List<Recipe> recipes = new LinkedList<Recipe>();

	/**
	 * Every recipe is checked and the last match wins, so a later addRecipe for the same input
	 * overrides an earlier one. The vanilla fallback uses a burn time of 200 and iron=false. The
	 * method returns null when neither source matches.
	 */
	public static FOutput getSmeltingResult(ItemStack is) {
		FOutput ret = null;
		for(Recipe rec : recipes) {
			if(rec.getInput().func_77969_a(is)) {
				ret = new FOutput(rec.getOutput(), rec.getBurnTime(), true);
			}
		}
		if(ret == null) {
			ItemStack stack = FurnaceRecipes.func_77602_a().func_151395_a(is);
			if(stack != null)
				ret = new FOutput(stack, 200, false);
		}
		return ret;
	}

	public static float getSmeltingExperience(ItemStack is) {
		// -1 marks "no custom match", so a custom recipe with negative experience also falls
		// through to the vanilla value. A negative final result is returned as 0.
		float ret = -1;
		for(Recipe rec : recipes) {
			if(rec.getInput().func_77969_a(is)) {
				ret = rec.getExperience();
			}
		}
		if(ret < 0) {
			ret = FurnaceRecipes.func_77602_a().func_151398_b(is);
		}
		return ret < 0 ? 0 : ret;
	}

	public static void addRecipe(ItemStack input, ItemStack output, int burnTime, float exp) {
		recipes.add(new Recipe(input, output, burnTime, exp));
	}

	/**
	 * Returns the live list, so changes made by callers affect later lookups.
	 */
	public static List<Recipe> getRecipes() {
		return recipes;
	}

	public static class FOutput {

		private ItemStack output;
		private int burnTime;
		/**
		 * True when the output came from a custom recipe, false when it came from FurnaceRecipes.
		 */
		private boolean iron;

		public FOutput(ItemStack output, int burnTime, boolean iron) {
			this.output = output;
			this.burnTime = burnTime;
			this.iron = iron;
		}

		public ItemStack getOutput() {
			return output;
		}

		public int getBurnTime() {
			return burnTime;
		}

		public boolean isIron() {
			return iron;
		}

	}

	public static class Recipe {

		private ItemStack input;
		private ItemStack output;
		private int burnTime;
		private float experience;

		public Recipe(ItemStack input, ItemStack output, int burnTime, float exp) {
			this.input = input;
			this.output = output;
			this.burnTime = burnTime;
			this.experience = exp;
		}

		public int getBurnTime() {
			return burnTime;
		}

		public ItemStack getOutput() {
			return output;
		}

		public ItemStack getInput() {
			return input;
		}

		public float getExperience() {
			return experience;
		}

	}

}
