// Stand-in for FML 1.8's Loader (the host): which mods are loaded; only the mods the start loads.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
    public static final Set<String> loaded = new HashSet<String>();
    public static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) {
        return loaded.contains(modid);
    }

    /** The mod id registrations are named under while a mod loads. */
    public static String activeModId() {
        return activeModId;
    }
}
