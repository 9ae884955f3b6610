// Stand-in for Minecraft 1.8's ICamera (the host): the view a renderer may test against; the stand-in draws nothing.
package net.minecraft.client.renderer.culling;

public interface ICamera {
}
