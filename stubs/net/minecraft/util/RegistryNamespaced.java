// Stand-in for Minecraft 1.8's RegistryNamespaced (the host): objects by name, both ways.
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no numeric ids, unlike the host's registry, which numbers each entry.
 */
public class RegistryNamespaced<K, V> {
    private final Map<K, V> objects = new LinkedHashMap<K, V>();
    private final Map<V, K> names = new HashMap<V, K>();

    public void func_82595_a(K key, V value) {
        objects.put(key, value);
        names.put(value, key);
    }

    public V func_82594_a(K key) {
        return objects.get(key);
    }

    public K func_177774_c(V value) {
        return names.get(value);
    }

    public Set<K> func_148742_b() {
        return objects.keySet();
    }
}
