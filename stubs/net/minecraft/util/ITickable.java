// Stand-in for the host's tickable interface: the world calls func_73660_a on such tile entities each tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
