// Stand-in for Forge 1.8's RecipeSorter (the host): names custom recipe classes for Forge's recipe order; the
// stand-in keeps recipes in the order they were added.
package net.minecraftforge.oredict;

public class RecipeSorter {
    public enum Category {
        UNKNOWN, SHAPELESS, SHAPED
    }

    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
    }
}
