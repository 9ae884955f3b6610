// Stand-in for Minecraft 1.8's ModelBakery (the host): the variant names each item's models are loaded under.
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;

public class ModelBakery {
    private static final Map<Item, List<String>> variantNames = new IdentityHashMap<Item, List<String>>();

    public static void addVariantName(Item item, String... names) {
        if (!variantNames.containsKey(item))
            variantNames.put(item, new ArrayList<String>());
        variantNames.get(item).addAll(Arrays.asList(names));
    }

    public static List<String> getVariantNames(Item item) {
        return variantNames.get(item);
    }
}
