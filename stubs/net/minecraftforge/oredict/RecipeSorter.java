// Stand-in for Forge 1.8's RecipeSorter (the host): custom recipe classes by name and category.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecipeSorter {
    public enum Category {
        UNKNOWN, SHAPELESS, SHAPED
    }

    private static final Map<Class<?>, String> names = new LinkedHashMap<Class<?>, String>();
    private static final Map<Class<?>, Category> categories = new LinkedHashMap<Class<?>, Category>();

    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        names.put(recipe, name);
        categories.put(recipe, category);
    }

    public static Category getCategory(Class<?> recipe) {
        Category category = categories.get(recipe);
        return category == null ? Category.UNKNOWN : category;
    }

    public static Map<Class<?>, String> names() {
        return names;
    }
}
