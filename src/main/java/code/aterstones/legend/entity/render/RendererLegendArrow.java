/*
 * Draws EntityLegendArrow with the vanilla arrow renderer, but picks each arrow's texture from the
 * bow enchantment it carries.
 */
package code.aterstones.legend.entity.render;

import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RendererLegendArrow extends RenderArrow
{

  public RendererLegendArrow()
  {
    super(Minecraft.func_71410_x().func_175598_ae());
  }

  // An arrow with a bow enchantment shows that enchantment's texture, any other the vanilla arrow
  @Override
  protected ResourceLocation func_110775_a(Entity entity)
  {
    // Only EntityLegendArrow may be passed here, because any other entity type fails this cast. A
    // null enchantment falls back to the vanilla texture.
    LegendBowEnchantments.Enchantment ench = ((EntityLegendArrow) entity).getEnchantment();
    return ench != null ? ench.getArrowModel() : super.func_110775_a(entity);
  }
}
