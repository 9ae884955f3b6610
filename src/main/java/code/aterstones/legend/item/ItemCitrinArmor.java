/*
 * Defines wearable items on a custom citrin ArmorMaterial whose crafting material is bound once,
 * when the class is initialised. A noDamage flag can make a piece ignore damage, and
 * getArmorTexture picks one of two citrin texture layers, deferring to the parent for any other
 * material.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.commons.lang3.Validate;

public class ItemCitrinArmor extends ItemArmor{

    public static final ArmorMaterial citrin = EnumHelper.addArmorMaterial("CitrinArmor", "legendmod:armor/CitrinArmor",
            15, new int[]{2, 6, 5, 2}, 9);

    static{
        citrin.customCraftingMaterial = LegendItems.citrinIngot;
    }

    private boolean noDamage;

    /**
     * super must be the first statement, so armorType reaches the parent before Validate rejects
     * values outside 0–3 with an IllegalArgumentException.
     */
    public ItemCitrinArmor(ArmorMaterial material, String unlocalizedName, int armorType, boolean noDamage){
        super(material, 0, armorType);
        Validate.isTrue(armorType >= 0 && armorType < 4, "Armortype has to be from 0-3!");
        this.noDamage = noDamage;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(LegendTabs.legendTab);
    }

    /**
     * With noDamage set, the parent is never called, so any damage written through this method is
     * dropped.
     */
    public void setDamage(ItemStack stack, int damage){
        if(!noDamage)
            super.setDamage(stack, damage);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
        // A field_77881_a of 2 selects "_layer_2.png"; 0, 1 or 3 select "_layer_1.png".
        if(func_82812_d() == citrin)
            return "legendmod:textures/armor/CitrinArmor" + (field_77881_a != 2 ? "_layer_1.png" : "_layer_2.png");
        else
            return super.getArmorTexture(stack, entity, slot, type);
    }

}
