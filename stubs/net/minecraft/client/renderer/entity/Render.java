// Stand-in for Minecraft 1.8's Render (the host): an entity renderer; drawing binds the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        field_76990_c = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(Entity entity);

    public boolean func_177071_a(Entity entity, ICamera camera, double x, double y, double z) {
        // Always true in this stub; Minecraft tests the entity's bounding box against the camera
        // unless the entity skips that check.
        return true;
    }

    protected boolean func_180548_c(Entity entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null)
            return false;
        field_76990_c.field_78724_e.func_110577_a(texture);
        return true;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_180548_c(entity);
    }
}
