/*
 * Draws the obsidian boat with the vanilla boat renderer and changes only the texture, which is
 * the same single resource for every entity passed in.
 */
package code.aterstones.legend.entity.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderBoat;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderObsidianBoat extends RenderBoat
{

  private static ResourceLocation resLoc = new ResourceLocation("legendmod:textures/entities/obsidianBoat.png");

  public RenderObsidianBoat()
  {
    super(Minecraft.func_71410_x().func_175598_ae());
  }

  @Override
  protected ResourceLocation func_110775_a(Entity entity)
  {
    return resLoc;
  }
}
