// Stand-in for Minecraft 1.8's RenderLiving (the host): draws a model with the entity's texture, when it should render.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving extends Render {
    protected ModelBase field_77045_g;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        field_77045_g = model;
    }

    public boolean func_177104_a(EntityLiving entity, ICamera camera, double x, double y, double z) {
        // Always true in this stub, so the camera is ignored; the host's version culls entities
        // outside the camera's view.
        return true;
    }

    @Override
    public boolean func_177071_a(Entity entity, ICamera camera, double x, double y, double z) {
        return func_177104_a((EntityLiving) entity, camera, x, y, z);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        if (func_180548_c(entity))
            field_77045_g.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
    }
}
