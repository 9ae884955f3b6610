/*
 * Defines an arrow item, stacking to 16, whose kind comes from an enchantment that
 * LegendBowEnchantments stores on the stack. Its tooltip shows that enchantment's lore, and its
 * item list offers one stack per known enchantment.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLegendArrow extends Item{

    public ItemLegendArrow(){
        this.func_77637_a(LegendTabs.legendTab);
        this.func_77625_d(16);
        this.func_77655_b("ItemLegendArrow");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced){
        LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
        if(ench != null)
            tooltip.addAll(ench.getLore());

        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    @Override
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems){

        for(LegendBowEnchantments.Enchantment ench : LegendBowEnchantments.getEnchantments()){
            ItemStack is = new ItemStack(this);
            LegendBowEnchantments.applyEnchantment(ench, is);
            subItems.add(is);
        }

    }
}
