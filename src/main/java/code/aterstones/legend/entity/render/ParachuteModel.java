/*
 * Builds a fixed parachute shape from seven boxes and draws all of them at the scale passed to
 * func_78088_a. The constructor places and tilts every part once, and nothing else changes them,
 * so every frame renders the same pose.
 */
package code.aterstones.legend.entity.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ParachuteModel extends ModelBase
{
  //fields
    public ModelRenderer shape2;
    public ModelRenderer shape4;
    public ModelRenderer shape7;
    public ModelRenderer shape9;
    public ModelRenderer shape10;
    public ModelRenderer shape11;
    public ModelRenderer shape13;
  
  public ParachuteModel()
  {
    field_78090_t = 128;
    field_78089_u = 128;
    
      // The three 28 by 1 by 28 boxes (shape2, shape4, shape13) share offsets 0, 0; shape2 stays
      // flat while shape4 and shape13 are tilted only through the third angle.
      shape2 = new ModelRenderer(this, 0, 0);
      shape2.func_78793_a(-14F, -33.5F, -14F);
      shape2.func_78790_a(0F, 0F, 0F, 28, 1, 28, 0F);
      shape4 = new ModelRenderer(this, 0, 0);
      shape4.func_78793_a(14F, -33.5F, -14F);
      shape4.func_78790_a(0F, 0F, 0F, 28, 1, 28, 0F);
      setRotateAngle(shape4, 0F, 0F, 0.34906584F);
      // The four 1 by 60 by 1 boxes mirror each other: X is -39.5 or 39.5, Z is -13 or 13, and the
      // signs of their first and third angles flip to match, so a change to one should be mirrored
      // in the other three.
      shape7 = new ModelRenderer(this, 122, 32);
      shape7.func_78793_a(-39.5F, -24F, -13F);
      shape7.func_78790_a(0F, 0F, 0F, 1, 60, 1, 0F);
      setRotateAngle(shape7, 0.17453292F, 0F, -0.5934119F);
      shape9 = new ModelRenderer(this, 122, 32);
      shape9.func_78793_a(-39.5F, -24F, 13F);
      shape9.func_78790_a(0F, 0F, 0F, 1, 60, 1, 0F);
      setRotateAngle(shape9, -0.17453292F, 0F, -0.5934119F);
      shape10 = new ModelRenderer(this, 122, 32);
      shape10.func_78793_a(39.5F, -24F, -13F);
      shape10.func_78790_a(0F, 0F, 0F, 1, 60, 1, 0F);
      setRotateAngle(shape10, 0.17453292F, 0F, 0.5934119F);
      shape11 = new ModelRenderer(this, 122, 32);
      shape11.func_78793_a(39.5F, -24F, 13F);
      shape11.func_78790_a(0F, 0F, 0F, 1, 60, 1, 0F);
      setRotateAngle(shape11, -0.17453292F, 0F, 0.5934119F);
      shape13 = new ModelRenderer(this, 0, 0);
      shape13.func_78793_a(-13.5F, -32.6F, -14F);
      shape13.func_78790_a(0F, 0F, 0F, 28, 1, 28, 0F);
      setRotateAngle(shape13, 0F, 0F, 2.7925267F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    shape2.func_78785_a(f5);
    shape4.func_78785_a(f5);
    shape7.func_78785_a(f5);
    shape9.func_78785_a(f5);
    shape10.func_78785_a(f5);
    shape11.func_78785_a(f5);
    shape13.func_78785_a(f5);
  }
  
  /**
   * Writes the three given angles straight into the part's three fields, replacing any earlier
   * values.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
}
