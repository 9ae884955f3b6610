/*
 * Defines wearable items on a custom nether ArmorMaterial, with the same noDamage option and
 * two-layer texture choice as the other armor items here. It also adds isFullNether, which checks
 * whether all four of a player's armor slots hold nether-material pieces.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.commons.lang3.Validate;

public class ItemNetherArmor extends ItemArmor{

    public static final ArmorMaterial nether = EnumHelper.addArmorMaterial("NetherArmor",
            "legendmod:armor/NetherArmor", 15, new int[]{2, 6, 5, 2}, 9);

    static{
        nether.customCraftingMaterial = LegendItems.netherIngot;
    }

    private boolean noDamage;

    /**
     * super must come first, so armorType reaches the parent before Validate throws
     * IllegalArgumentException for values outside 0–3.
     */
    public ItemNetherArmor(ArmorMaterial material, String unlocalizedName, int armorType, boolean noDamage){
        super(material, 0, armorType);
        Validate.isTrue(armorType >= 0 && armorType < 4, "Armortype has to be from 0-3!");
        this.noDamage = noDamage;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(LegendTabs.legendTab);
    }

    /**
     * With noDamage set, the parent is never called and the write is dropped.
     */
    public void setDamage(ItemStack stack, int damage){
        if(!noDamage)
            super.setDamage(stack, damage);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
        // A field_77881_a of 2 selects "_layer_2.png"; other values select "_layer_1.png".
        if(func_82812_d() == nether)
            return "legendmod:textures/armor/NetherArmor" + (field_77881_a != 2 ? "_layer_1.png" : "_layer_2.png");
        else
            return super.getArmorTexture(stack, entity, slot, type);
    }

    /**
     * Reads slots 0 to 3 with func_82169_q. The first empty slot, item-less stack, non-ItemArmor
     * item or other material returns false, so a true result needs all four to pass; no instance
     * state is used.
     */
    public boolean isFullNether(EntityPlayer player){
        for(int i = 0; i <= 3; i++){
            ItemStack is = player.func_82169_q(i);
            if(is == null)
                return false;

            Item item = is.func_77973_b();
            if(item == null)
                return false;
            else if(!(item instanceof ItemArmor))
                return false;

            ItemArmor armor = (ItemArmor) item;
            if(armor.func_82812_d() != nether)
                return false;
        }
        return true;
    }

}
