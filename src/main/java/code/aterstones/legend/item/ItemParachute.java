/*
 * Defines a single-stack parachute item. When playerIn.field_70153_n is null, use spawns an
 * EntityParachute tied to the player through func_70078_a; when that field holds an
 * EntityParachute, use calls func_70106_y on it. A boolean "tagged" NBT flag, set in place of the
 * first over-limit damage, switches the item's name key.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.entity.EntityParachute;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemParachute extends Item{

    public ItemParachute(){
        super();
        this.func_77625_d(1);
        this.func_77637_a(LegendTabs.legendTab);
    }

    /**
     * The compound is created first when func_77942_o() reports none, so the flag has somewhere to
     * go; a null stack is ignored.
     */
    public void tag(ItemStack is){
        if(is != null){
            if(!is.func_77942_o())
                is.func_77982_d(new NBTTagCompound());
            is.func_77978_p().func_74757_a("tagged", true);
        }
    }

    /**
     * Short-circuits to false for a null stack or a stack without a compound.
     */
    public boolean isTagged(ItemStack is){
        return is != null && is.func_77942_o() && is.func_77978_p().func_74767_n("tagged");
    }

    /**
     * Example: damage above func_77612_l() on an untagged stack only sets the flag, and the damage
     * is not stored. Once the stack is tagged, the same value is passed to the parent.
     */
    public void setDamage(ItemStack stack, int damage){
        if(damage > this.func_77612_l() && !isTagged(stack))
            tag(stack);
        else
            super.setDamage(stack, damage);
    }

    public String func_77667_c(ItemStack stack){
        if(isTagged(stack))
            return "item.ItemParachuteDest";
        else
            return "item.ItemParachute";
    }

    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn){

        if(playerIn.field_70153_n == null){
            // The parachute is spawned only for a non-empty stack when worldIn.field_72995_K is
            // false; the stack itself is never consumed.
            if(itemStackIn.field_77994_a > 0 && !worldIn.field_72995_K){
                EntityParachute para = new EntityParachute(worldIn);
                para.field_70165_t = playerIn.field_70165_t;
                // The parachute starts 2 above the player, at the player's x and z.
                para.field_70163_u = playerIn.field_70163_u + 2;
                para.field_70161_v = playerIn.field_70161_v;
                para.func_70078_a(playerIn);
                System.out.println("Spawning Parachute!");
                worldIn.func_72838_d(para);
            }
        }
        else{
            // Any other non-null field_70153_n is left alone.
            if(playerIn.field_70153_n instanceof EntityParachute){
                playerIn.field_70153_n.func_70106_y();
            }
        }

        return itemStackIn;
    }

    /**
     * Dropping is refused while field_70153_n holds an EntityParachute, and allowed otherwise.
     */
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player){
        if(player.field_70153_n instanceof EntityParachute)
            return false;
        return true;
    }

}
