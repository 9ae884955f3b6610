/*
 * Defines a bow that fires either plain arrows or legend arrows, chosen by an enchantment
 * LegendBowEnchantments stores on the bow stack. func_77659_a starts use only when matching
 * ammunition exists. func_77615_a turns held time into a force, builds the matching arrow entity,
 * applies the bow's enchantment levels, consumes ammunition and spawns the entity. getModel
 * derives a model name and a func_82877_b value from the same held time, and LegendUtils finds
 * legend arrows matching the bow's enchantment.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.util.LegendUtils;

import java.util.List;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLegendBow extends ItemBow{

    public ItemLegendBow(){
        this.func_77637_a(LegendTabs.legendTab);
        this.func_77656_e(1200);
        this.func_77655_b("ItemLegendBow");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced){
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
        if(ench != null)
            tooltip.addAll(ench.getLore());
        else
            tooltip.add("Normal Arrow");

        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft){

        if(worldIn.field_72995_K)
            playerIn.field_71075_bZ.func_82877_b(0.1F);

        // Held time is the full use length minus what remains, so it grows the longer the bow is
        // drawn.
        int useDuration = this.func_77626_a(stack) - timeLeft;
        boolean isCreative = playerIn.field_71075_bZ.field_75098_d;
        boolean legendArrow = false;
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
        ItemStack lastack = null;

        if(ench != null){
            lastack = LegendUtils.getLegendArrowWE(playerIn, ench);
            // The creative flag makes this true even when lastack is null; the consumption step
            // below guards that case.
            legendArrow = lastack != null || playerIn.field_71075_bZ.field_75098_d;
        }

        // && binds tighter than ||. Outside creative, an enchanted bow shoots only its matching
        // legend arrow and never falls back to plain arrows, which count only when ench is null.
        if(isCreative || legendArrow || playerIn.field_71071_by.func_146028_b(Items.field_151032_g) && ench == null){
            float force = (float) useDuration / 20.0F;
            // For a held time of 10 the force starts at 0.5, giving (0.25 + 1.0) / 3 ≈ 0.42. A
            // time of 20 gives exactly 1.0, 3 gives about 0.108, and 2 gives about 0.07.
            force = (force * force + force * 2.0F) / 3.0F;

            // A draw this short fires nothing and uses no ammunition, but the client-side
            // func_82877_b call above has already run.
            if(force < 0.1)
                return;

            if(force > 1.0F)
                force = 1.0F;

            EntityArrow entityarrow = null;
            EntityLegendArrow legendEntity = null;

            // Exactly one of the two entity variables is filled, chosen by legendArrow, and each
            // later step repeats that branch. A creative player with an enchanted bow gets the
            // legend entity.
            if(!legendArrow)
                entityarrow = new EntityArrow(worldIn, playerIn, force * 2.0F);
            else{
                legendEntity = new EntityLegendArrow(worldIn, playerIn, force * 2.0F);
                legendEntity.setEnchantment(ench.getKey());
            }

            // Reached only for a held time of 20 or more, where the force is exactly 1.0 or
            // clamped to it.
            if(force == 1.0F){
                if(!legendArrow)
                    entityarrow.func_70243_d(true);
                else
                    legendEntity.func_70243_d(true);
            }

            int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);
            // Each level adds 0.5, plus a base 0.5, to the current func_70242_d value; level 2
            // adds 1.5.
            if(powerLevel > 0){
                if(!legendArrow)
                    entityarrow.func_70239_b(entityarrow.func_70242_d() + powerLevel * 0.5D + 0.5D);
                else
                    legendEntity.func_70239_b(legendEntity.func_70242_d() + powerLevel * 0.5D + 0.5D);
            }

            int punchLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, stack);
            if(punchLevel > 0){
                if(!legendArrow)
                    entityarrow.func_70240_a(punchLevel);
                else
                    legendEntity.func_70240_a(punchLevel);
            }

            if(EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, stack) > 0){
                if(!legendArrow)
                    entityarrow.func_70015_d(100);
                else
                    legendEntity.func_70015_d(100);
            }

            // Wear and sound apply in creative too. If nextFloat yields a value in [0, 1), the
            // pitch's first term lies between 0.625 and about 0.833, before force * 0.5 is added.
            stack.func_77972_a(1, playerIn);
            worldIn.func_72956_a(playerIn, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F)
                    + force * 0.5F);

            // Creative shots consume nothing and set field_70251_a to 2 on whichever entity was
            // built.
            if(isCreative){
                if(!legendArrow)
                    entityarrow.field_70251_a = 2;
                else
                    legendEntity.field_70251_a = 2;
            }
            else{
                if(legendArrow){
                    if(lastack != null){
                        // The slot is looked up separately so an emptied stack can be cleared; if
                        // no slot is found, the stack keeps a count of zero or less.
                        int slot = LegendUtils.getLegendArrowSlot(playerIn, ench);
                        lastack.field_77994_a--;
                        if(lastack.field_77994_a <= 0 && slot != -1)
                            playerIn.field_71071_by.func_70299_a(slot, null);
                    }
                }
                else
                    playerIn.field_71071_by.func_146026_a(Items.field_151032_g);
            }

            // Ammunition is consumed on both sides, but the entity is spawned only when
            // worldIn.field_72995_K is false.
            if(!worldIn.field_72995_K){
                if(!legendArrow)
                    worldIn.func_72838_d(entityarrow);
                else
                    worldIn.func_72838_d(legendEntity);
            }
        }

    }

    /**
     * Maps held time to a model suffix. For example, 20 gives "_pulling_2" with 0.13F, 15 gives
     * "_pulling_1" with 0.1 + 15/500 = 0.13F, and 10 gives "_pulling_0" with 0.12F. A time of 0 or
     * less, or a null func_71011_bu(), leaves the base name.
     */
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining){
        int using = (func_77626_a(stack) - useRemaining);
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
        String modelString;

        // The pulling suffixes are appended to an enchantment's own model name just as to the
        // default one.
        if(ench != null)
            modelString = ench.getModel();
        else
            modelString = "legendmod:legendBow";

        if(player.func_71011_bu() != null){
            if(using >= 18){
                modelString = modelString + "_pulling_2";
                player.field_71075_bZ.func_82877_b(0.13F);
            }
            else if(using > 13){
                modelString = modelString + "_pulling_1";
                player.field_71075_bZ.func_82877_b(0.1F + using / 500.0F);
            }
            else if(using > 0){
                modelString = modelString + "_pulling_0";
                player.field_71075_bZ.func_82877_b(0.1F + using / 500.0F);
            }
        }

        return new ModelResourceLocation(modelString, "inventory");
    }

    /**
     * Applies the same ammunition rule as the release check, repeating the legend-arrow lookup.
     * Without ammunition, use never starts and the stack comes back unchanged.
     */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn){
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(itemStackIn);
        if(playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(Items.field_151032_g) && ench == null
                || ench != null && LegendUtils.getLegendArrowWE(playerIn, ench) != null)
            playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        return itemStackIn;
    }

}
