// Stand-in for FML 1.8's EntityRegistry (the host): mod entities by class, with their mod-local ids.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.Loader;

/**
 * Rejects an id already used by any mod, though FML's ids are per mod; the tracking range, update
 * frequency and velocity flag are ignored.
 */
public class EntityRegistry {
    private static final Map<Class<? extends Entity>, String> entities = new LinkedHashMap<Class<? extends Entity>, String>();
    private static final Map<String, Integer> ids = new LinkedHashMap<String, Integer>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String key = Loader.activeModId() + "." + entityName;
        if (ids.containsValue(id) || entities.containsKey(entityClass))
            throw new IllegalArgumentException("Entity id " + id + " or class " + entityClass.getName() + " is already registered");
        entities.put(entityClass, key);
        ids.put(key, id);
    }

    public static Map<String, Integer> ids() {
        return ids;
    }
}
