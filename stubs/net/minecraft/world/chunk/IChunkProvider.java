// Stand-in for Minecraft 1.8's IChunkProvider (the host); the stand-in world needs none of its members.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
