// Stand-in for Minecraft 1.8's RenderBoat (the host): draws a boat with the vanilla boat texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBoat extends Render {
    private static final ResourceLocation boatTextures = new ResourceLocation("textures/entity/boat.png");

    public RenderBoat(RenderManager renderManager) {
        super(renderManager);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return boatTextures;
    }
}
