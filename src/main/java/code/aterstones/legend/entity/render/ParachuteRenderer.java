/*
 * Renders the parachute entity with one ParachuteModel and one fixed texture, both kept in static
 * fields so every renderer instance shares them.
 */
package code.aterstones.legend.entity.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class ParachuteRenderer extends RenderLiving
{

  private static ResourceLocation resLoc = new ResourceLocation("legendmod:textures/entities/parachute.png");
  private static ParachuteModel model = new ParachuteModel();

  public ParachuteRenderer()
  {
    super(Minecraft.func_71410_x().func_175598_ae(), model,0F);
  }



  @Override
  protected ResourceLocation func_110775_a(Entity entity)
  {
    return resLoc;
  }

  // The parachute is only drawn while it is riding another entity
  @Override
  public boolean func_177104_a(EntityLiving entityLiving,
                               ICamera camera, double d1,
                               double d2, double d3)
  {

    // The camera and the three coordinates are ignored, so the outcome depends on field_70154_o
    // alone.
    return entityLiving.field_70154_o != null;
  }
}
