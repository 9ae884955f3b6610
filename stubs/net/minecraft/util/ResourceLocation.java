// Stand-in for Minecraft 1.8's ResourceLocation (the host): a "domain:path" name, the domain lower-cased.
package net.minecraft.util;

public class ResourceLocation {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        resourceDomain = colon > 0 ? name.substring(0, colon).toLowerCase() : "minecraft";
        resourcePath = colon >= 0 ? name.substring(colon + 1) : name;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the joined name; Minecraft combines domain and path hashes, so the values differ.
        return toString().hashCode();
    }
}
