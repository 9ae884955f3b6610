// Stand-in for Minecraft 1.8's ItemModelMesher (the host): a stack's model comes from its item's mesh definition
// when one is registered, else from the location registered for its item and metadata. The stand-in gives the
// model's location, having no baked models.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
    private final Map<String, ModelResourceLocation> simpleShapes = new HashMap<String, ModelResourceLocation>();
    private final Map<Item, ItemMeshDefinition> shapers = new HashMap<Item, ItemMeshDefinition>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        simpleShapes.put(System.identityHashCode(item) + ":" + meta, location);
    }

    public void func_178080_a(Item item, ItemMeshDefinition definition) {
        shapers.put(item, definition);
    }

    public ModelResourceLocation func_178089_a(ItemStack stack) {
        ItemMeshDefinition definition = shapers.get(stack.func_77973_b());
        if (definition != null)
            return definition.func_178113_a(stack);
        return simpleShapes.get(System.identityHashCode(stack.func_77973_b()) + ":" + stack.func_77960_j());
    }
}
