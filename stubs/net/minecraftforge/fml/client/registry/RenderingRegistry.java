// Stand-in for FML 1.8's RenderingRegistry (the host): one renderer per entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/**
 * renderers() is a stub-only accessor; Forge's registry offers no such view of its map.
 */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render> renderers = new LinkedHashMap<Class<? extends Entity>, Render>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        renderers.put(entityClass, renderer);
    }

    public static Map<Class<? extends Entity>, Render> renderers() {
        return renderers;
    }
}
