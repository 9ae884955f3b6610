// Stand-in for Minecraft 1.8's DataWatcher (the host): an entity's synced values by id.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> objects = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
    }

    /**
     * Unlike the host, this stub checks neither the value's type nor whether the id is above 31.
     */
    public void func_75682_a(int id, Object value) {
        if (objects.containsKey(id))
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        objects.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        objects.put(id, value);
    }

    public String func_75681_e(int id) {
        return (String) objects.get(id);
    }

    public byte func_75683_a(int id) {
        return (Byte) objects.get(id);
    }
}
