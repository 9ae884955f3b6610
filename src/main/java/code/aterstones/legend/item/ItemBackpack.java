package code.aterstones.legend.item;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBackpack extends Item{

    /**
     * Fixed at construction; getBackpackSize returns this same object.
     */
    private BackpackSize size;

    public ItemBackpack(BackpackSize size, String unlocalizedName){
        this.size = size;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(LegendTabs.legendTab);
        this.func_77625_d(1);
    }

    public BackpackSize getBackpackSize(){
        return this.size;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 1;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        // Opens the backpack GUI only when both worldIn.field_72995_K and playerIn.func_70093_af()
        // are false. The int casts truncate toward zero, so an x of -0.5 becomes 0, not -1.
        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
            playerIn.openGui(LegendMod.getInstance(), LegendMod.GUI_BACKPACK_INDEX, playerIn.field_70170_p, (int) playerIn.field_70165_t,
                    (int) playerIn.field_70163_u, (int) playerIn.field_70161_v);

        // The stack is returned unchanged; opening the GUI never consumes the backpack.
        return itemStackIn;
    }

}
