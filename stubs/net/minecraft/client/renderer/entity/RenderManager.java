// Stand-in for Minecraft 1.8's RenderManager (the host): what entity renderers draw with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager textureManager) {
        field_78724_e = textureManager;
    }
}
