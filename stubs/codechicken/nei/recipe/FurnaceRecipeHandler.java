// Stand-in for NEI's FurnaceRecipeHandler (the recipe-viewer mod): the host's smelting recipes as SmeltingPairs, for
// "smelting", a result or an ingredient; a "fuel" look-up lists them all.
package codechicken.nei.recipe;

import java.util.Arrays;
import java.util.Map;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class FurnaceRecipeHandler extends TemplateRecipeHandler {
    public class SmeltingPair extends CachedRecipe {
        public PositionedStack ingred;
        public PositionedStack result;

        public SmeltingPair(ItemStack ingred, ItemStack result) {
            this.ingred = new PositionedStack(ingred, 51, 6);
            this.result = new PositionedStack(result, 111, 24);
        }

        public PositionedStack getResult() {
            return result;
        }

        @Override
        public java.util.List<PositionedStack> getIngredients() {
            return Arrays.asList(ingred);
        }
    }

    public String getRecipeName() {
        return "Smelting";
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object... results) {
        if (outputId.equals("smelting") && getClass() == FurnaceRecipeHandler.class) {
            for (Map.Entry<ItemStack, ItemStack> recipe : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
                arecipes.add(new SmeltingPair(recipe.getKey(), recipe.getValue()));
        } else {
            super.loadCraftingRecipes(outputId, results);
        }
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (Map.Entry<ItemStack, ItemStack> recipe : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
            if (NEIServerUtils.areStacksSameTypeCrafting(recipe.getValue(), result))
                arecipes.add(new SmeltingPair(recipe.getKey(), recipe.getValue()));
    }

    @Override
    public void loadUsageRecipes(String inputId, Object... ingredients) {
        if (inputId.equals("fuel") && getClass() == FurnaceRecipeHandler.class)
            loadCraftingRecipes("smelting");
        else
            super.loadUsageRecipes(inputId, ingredients);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (Map.Entry<ItemStack, ItemStack> recipe : FurnaceRecipes.func_77602_a().func_77599_b().entrySet()) {
            if (NEIServerUtils.areStacksSameTypeCrafting(recipe.getKey(), ingredient)) {
                SmeltingPair pair = new SmeltingPair(recipe.getKey(), recipe.getValue());
                pair.setIngredientPermutation(Arrays.asList(pair.ingred), ingredient);
                arecipes.add(pair);
            }
        }
    }
}
