// Stand-in for Minecraft 1.8's IChatComponent (the host): text shown to a player.
package net.minecraft.util;

public interface IChatComponent {
}
