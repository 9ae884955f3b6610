/*
 * Defines a throwable item, stacking to 16, that on use plays a sound and spawns an
 * EntityLegendStar.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.entity.EntityLegendStar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemLegendStar extends Item{

    public ItemLegendStar(){
        super();
        this.func_77655_b("ItemLegendStar");
        this.func_77637_a(LegendTabs.legendTab);
        this.func_77625_d(16);
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn){
        // The count drops on both sides unless field_75098_d is set, and it may reach zero; the
        // sound and entity are created only when worldIn.field_72995_K is false.
        if(!playerIn.field_71075_bZ.field_75098_d)
            --itemStackIn.field_77994_a;
        if(!worldIn.field_72995_K){
            worldIn.func_72956_a(playerIn, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            worldIn.func_72838_d(new EntityLegendStar(worldIn, playerIn));
        }

        return itemStackIn;
    }

}
