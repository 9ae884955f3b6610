package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.entity.EntityObsidianBoat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ItemObsidianBoat extends Item{

    public ItemObsidianBoat(){
        this.func_77625_d(1);
        this.func_77655_b("ItemObsidianBoat");
        this.func_77637_a(LegendTabs.legendTab);
    }

    /**
     * Places a boat on the block the player looks at, liquids included, so on water or lava. One
     * item is used unless the player is in creative.
     */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn){
        MovingObjectPosition hit = this.func_77621_a(worldIn, playerIn, true);
        if(hit == null || hit.func_178782_a() == null)
            return itemStackIn;

        BlockPos pos = hit.func_178782_a();
        if(!worldIn.field_72995_K)
            worldIn.func_72838_d(new EntityObsidianBoat(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D));

        if(!playerIn.field_71075_bZ.field_75098_d)
            --itemStackIn.field_77994_a;

        return itemStackIn;
    }

}
