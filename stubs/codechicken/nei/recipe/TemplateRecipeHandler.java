// Stand-in for NEI's TemplateRecipeHandler (the recipe-viewer mod): an "item" look-up goes to the ItemStack form;
// the recipes found are kept in arecipes.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import codechicken.nei.PositionedStack;
import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
    public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();

    public abstract String getRecipeName();

    public void loadCraftingRecipes(String outputId, Object... results) {
        if (outputId.equals("item"))
            loadCraftingRecipes((ItemStack) results[0]);
    }

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(String inputId, Object... ingredients) {
        if (inputId.equals("item"))
            loadUsageRecipes((ItemStack) ingredients[0]);
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }

    public abstract class CachedRecipe {
        public abstract PositionedStack getResult();

        public List<PositionedStack> getIngredients() {
            return new ArrayList<PositionedStack>();
        }

        public boolean contains(Collection<PositionedStack> ingredients, ItemStack ingredient) {
            for (PositionedStack stack : ingredients)
                if (stack.contains(ingredient))
                    return true;
            return false;
        }

        public void setIngredientPermutation(Collection<PositionedStack> ingredients, ItemStack ingredient) {
            for (PositionedStack stack : ingredients)
                if (stack.contains(ingredient))
                    stack.setPermutationToRender(ingredient);
        }
    }
}
