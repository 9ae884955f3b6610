/*
 * Defines an arrow that carries a named bow enchantment and runs its effect when it hits an
 * entity. The key lives in slot 17 of field_70180_af, registered empty in func_70088_a, set with
 * setEnchantment, read back as an Enchantment, saved under "ench" and turned back into an
 * enchanted LegendItems.legendArrow stack on pickup. The _fake fields track ground contact and air
 * time on their own, updated before and after the parent's func_70071_h_ each tick.
 */
package code.aterstones.legend.entity;

import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

	public class EntityLegendArrow extends EntityArrow {
		/**
		 * Set when a ray trace hits a block or the stored block's box contains the arrow; cleared
		 * when that block changes.
		 */
		private boolean inGround_fake;
		private int ticksInAir_fake;
		/**
		 * -1 marks no stored block until the first block hit.
		 */
		private int xTile_fake = -1;
		private int yTile_fake = -1;
		private int zTile_fake = -1;
		private Block inTile_fake;
		private int inData_fake;
		
		public EntityLegendArrow(World worldIn) {
			super(worldIn);
		}
		
		public EntityLegendArrow(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}
		
		public EntityLegendArrow(World worldIn, EntityLivingBase shooter,
				EntityLivingBase target, float velocity, float inaccuracy) {
			super(worldIn, shooter, target, velocity, inaccuracy);
		}
		
		public EntityLegendArrow(World worldIn, EntityLivingBase shooter,
				float velocity) {
			super(worldIn, shooter, velocity);
		}
		
		@Override
	    protected void func_70088_a() {
			super.func_70088_a();
			// Slot 17 starts as an empty string; setEnchantment replaces it.
			field_70180_af.func_75682_a(17, "");
		}
		
		public void setEnchantment(String key) {
			field_70180_af.func_75692_b(17, key);
		}
		
		public LegendBowEnchantments.Enchantment getEnchantment() {
			String key = field_70180_af.func_75681_e(17);
			// An empty key is still passed to the lookup; only null returns null here.
			if (key != null) {
				return LegendBowEnchantments.getEnchantment(key);
			}
			return null;
		}
		
		@Override
		public void func_70071_h_() {
			// Checks the stored block position first: if the block there is not field_151579_a
			// material and its box contains the arrow's position, the arrow counts as in ground.
			BlockPos blockpos = new BlockPos(xTile_fake, yTile_fake, zTile_fake);
            IBlockState iblockstate = field_70170_p.func_180495_p(blockpos);
            Block block = iblockstate.func_177230_c();

            if (block.func_149688_o() != Material.field_151579_a) {
                block.func_180654_a(field_70170_p, blockpos);
                AxisAlignedBB axisalignedbb = block.func_180640_a(field_70170_p, blockpos, iblockstate);

                if (axisalignedbb != null && axisalignedbb.func_72318_a(new Vec3(field_70165_t, field_70163_u, field_70161_v))) {
                	inGround_fake = true;
                }
            }
			
			if (inGround_fake) {
                // If the block or its func_176201_c value at the stored position differs from what
                // was hit, ground state and air time reset so the arrow can fly again.
                int j = block.func_176201_c(iblockstate);

                if (block != inTile_fake || j != inData_fake) {
                    ticksInAir_fake = 0;
                    inGround_fake = false;
                }
            }
			
            super.func_70071_h_();
            
            // Repeats the ray trace over this tick's motion from the previous position to find
            // what the arrow hits.
            if (!inGround_fake) {
                ++ticksInAir_fake;
                Vec3 vec31 = new Vec3(field_70169_q, field_70167_r,
                	field_70166_s);
                Vec3 vec3 = new Vec3(field_70169_q + field_70159_w,
                	field_70167_r + field_70181_x,
                	field_70166_s + field_70179_y);
                MovingObjectPosition movingobjectposition =
                	field_70170_p.func_147447_a(vec31, vec3, false, true, false);
                vec31 = new Vec3(field_70169_q, field_70167_r, field_70166_s);
                vec3 = new Vec3(field_70169_q + field_70159_w,
                	field_70167_r + field_70181_x,
                	field_70166_s + field_70179_y);

                if (movingobjectposition != null) {
                    // A block hit shortens the segment, so entities behind that block are not
                    // considered.
                    vec3 = new Vec3(
                    	movingobjectposition.field_72307_f.field_72450_a,
                    	movingobjectposition.field_72307_f.field_72448_b,
                    	movingobjectposition.field_72307_f.field_72449_c);
                }

                Entity entity = null;
                List list = field_70170_p.func_72839_b(this,
                	func_174813_aQ().func_72317_d(field_70169_q - field_70165_t,
                		field_70167_r - field_70163_u, field_70166_s - field_70161_v)
                	.func_72321_a(field_70159_w, field_70181_x,
                		field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
                double d0 = 0.0D;

                // Picks the nearest intercepted entity, boxes grown by 0.3; the shooter is skipped
                // for the first 5 air ticks. d0 == 0 marks no candidate yet, so the first
                // intercept always wins.
                for (int i = 0; i < list.size(); ++i) {
                    Entity entity1 = (Entity)list.get(i);

                    if (entity1.func_70067_L() && (entity1 != field_70250_c ||
                    	ticksInAir_fake >= 5)) {
                        float f1 = 0.3F;
                        AxisAlignedBB axisalignedbb1 =
                        	entity1.func_174813_aQ().func_72314_b(
                        		f1, f1, f1);
                        MovingObjectPosition movingobjectposition1 =
                        	axisalignedbb1.func_72327_a(vec31, vec3);

                        if (movingobjectposition1 != null) {
                            double d1 = vec31.func_72438_d(
                            	movingobjectposition1.field_72307_f);

                            if (d1 < d0 || d0 == 0.0D) {
                                entity = entity1;
                                d0 = d1;
                            }
                        }
                    }
                }

                if (entity != null) {
                    movingobjectposition = new MovingObjectPosition(entity);
                }

                if (movingobjectposition != null &&
                	movingobjectposition.field_72308_g instanceof
                		EntityPlayer) {
                    EntityPlayer entityplayer =
                    	(EntityPlayer)movingobjectposition.field_72308_g;

                    // Player targets with field_75102_a set, or players the shooting player may
                    // not attack, are dropped as if nothing was hit.
                    if (entityplayer.field_71075_bZ.field_75102_a ||
                    	field_70250_c instanceof EntityPlayer &&
                    	!((EntityPlayer)field_70250_c).func_96122_a(
                    		entityplayer)) {
                        movingobjectposition = null;
                    }
                }

                if (movingobjectposition != null) {
                    if (movingobjectposition.field_72308_g != null) {
                    	if (!field_70170_p.field_72995_K) {
	                    	// Enchantment effects run only on the server. With no shooter the
	                    	// arrow itself is passed as the first argument to execute; otherwise
	                    	// the shooter is.
	                    	LegendBowEnchantments.Enchantment ench =
	                    		getEnchantment();
	                    	if (ench != null) {
	                        	if (entity == field_70250_c &&
	                        		field_70173_aa < 5) {
	                        		/** Dont trigger effects */
	                        	} else if (field_70250_c == null) {
	                        		ench.execute(this, entity);
	                        	} else {
	                        		ench.execute(field_70250_c, entity);
	                        	}
	                        }
                    	}
                        // When the call with this arrow's DamageSource returns true, air time
                        // restarts at 0.
                        if (movingobjectposition.field_72308_g
                        	.func_180431_b(
                        		DamageSource.func_76353_a(
                        			this, this))) {
                        	ticksInAir_fake = 0;
                        }
                    } else {
                        // A block hit stores the position, block and value so the check at the top
                        // of the next tick can tell whether it changes.
                        BlockPos pos = movingobjectposition.func_178782_a();
                        iblockstate = field_70170_p.func_180495_p(pos);
                        xTile_fake = pos.func_177958_n();
                        yTile_fake = pos.func_177956_o();
                        zTile_fake = pos.func_177952_p();
                        inGround_fake = true;
                        inTile_fake = iblockstate.func_177230_c();
                        inData_fake = inTile_fake.func_176201_c(iblockstate);
                    }
                }
            }
		}
		
		@Override
	    public void func_70014_b(NBTTagCompound tagCompound) {
			// Stores the enchantment key under "ench" before the parent's fields.
			tagCompound.func_74778_a("ench", field_70180_af.func_75681_e(17));
			super.func_70014_b(tagCompound);
		}

		@Override
	    public void func_70037_a(NBTTagCompound tagCompund) {
			super.func_70037_a(tagCompund);
			
			// Type 8 is the NBT string tag; without it the first enchantment the registry iterates
			// is used, and the key stays unchanged if there are none.
			if (tagCompund.func_150297_b("ench", 8)) {
	            field_70180_af.func_75692_b(17, tagCompund.func_74779_i("ench"));
			} else {
				for (LegendBowEnchantments.Enchantment ench :
					LegendBowEnchantments.getEnchantments()) {
					field_70180_af.func_75692_b(17, ench.getKey());
					break;
				}
			}
			
			// Ground state comes back from the "inGround" byte, true only when it is 1.
			inGround_fake = tagCompund.func_74771_c("inGround") == 1;
		}
		
		@Override
	    public void func_70100_b_(EntityPlayer entityIn) {
			// Pickup needs the server side, ground contact, field_70249_b at or below 0 and at
			// least 5 ticks alive.
			if (!field_70170_p.field_72995_K && inGround_fake &&
					field_70249_b <= 0 && field_70173_aa >= 5) {
	            // field_70251_a 1 also needs func_70441_a to accept the stack, 2 needs
	            // field_75098_d on the player, and any other value never gives the arrow.
	            boolean flag = field_70251_a == 1 || field_70251_a == 2 &&
	            	entityIn.field_71075_bZ.field_75098_d;
	            ItemStack is = new ItemStack(LegendItems.legendArrow);
	            // The pickup stack keeps the arrow's enchantment.
	            LegendBowEnchantments.applyEnchantment(getEnchantment(), is);
	            if (field_70251_a == 1 &&
	            	!entityIn.field_71071_by.func_70441_a(is)) {
	                flag = false;
	            }

	            if (flag) {
	            	// Pitch is ((a - b) * 0.7 + 1) * 2 for two random floats in [0, 1), so it lies
	            	// between 0.6 and 3.4.
	            	func_85030_a("random.pop", 0.2F, ((field_70146_Z
	            		.nextFloat() - field_70146_Z.nextFloat()) * 0.7F +
	            		1.0F) * 2.0F);
	                entityIn.func_71001_a(this, 1);
	                func_70106_y();
	            }
			}
		}
	}
