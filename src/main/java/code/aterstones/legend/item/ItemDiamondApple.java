/*
 * Defines a food item that, once eaten, grants two potion effects kept as fixed templates, applied
 * only when worldIn.field_72995_K is false.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemDiamondApple extends ItemFood{
    private PotionEffect abs = new PotionEffect(Potion.field_76444_x.field_76415_H, 2400, 1);
    private PotionEffect reg = new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 2);

    public ItemDiamondApple(){
        super(4, 1.5F, false);
        this.func_77848_i();
        func_77655_b("ItemDiamondApple");
        func_77637_a(LegendTabs.legendTab);
    }

    /**
     * The parent's handling runs first; each call builds a new PotionEffect from each template
     * rather than handing the stored fields to the player.
     */
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player){
        super.func_77849_c(stack, worldIn, player);
        if(!worldIn.field_72995_K){
            player.func_70690_d(new PotionEffect(abs));
            player.func_70690_d(new PotionEffect(reg));
        }
    }
}
