// Stand-in for NEI's API (the recipe-viewer mod): keeps the registered recipe and usage handlers.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.recipe.TemplateRecipeHandler;

public class API {
    public static final List<TemplateRecipeHandler> craftingHandlers = new ArrayList<TemplateRecipeHandler>();
    public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();

    public static void registerRecipeHandler(TemplateRecipeHandler handler) {
        craftingHandlers.add(handler);
    }

    public static void registerUsageHandler(TemplateRecipeHandler handler) {
        usageHandlers.add(handler);
    }
}
