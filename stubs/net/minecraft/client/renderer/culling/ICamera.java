// Stand-in for Minecraft 1.8's ICamera (the host): the view a renderer may test against.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.AxisAlignedBB;

public interface ICamera {
    boolean func_78546_a(AxisAlignedBB box);
}
