/*
 * Defines wearable items on a custom legend ArmorMaterial that add one extra attribute modifier
 * per piece and use one of two legend textures. The amount of the modifier comes from healthBoost,
 * indexed by field_77881_a. The crafting material is bound at class initialisation, and a noDamage
 * flag makes setDamage ignore writes.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.commons.lang3.Validate;

public class ItemLegendArmor extends ItemArmor{

    public static final ArmorMaterial legend = EnumHelper.addArmorMaterial("LegendArmor", "legendmod:armor/LegendArmor",
            66, new int[]{3, 8, 6, 3}, 25);
    /**
     * One entry per field_77881_a value 0–3; any other value makes func_111205_h throw
     * ArrayIndexOutOfBoundsException for the legend material.
     */
    private static int[] healthBoost = new int[]{2, 4, 3, 1};

    static{
        legend.customCraftingMaterial = LegendItems.legendIngot;
    }

    private boolean noDamage;

    public ItemLegendArmor(ArmorMaterial material, String unlocalizedName, int armorType, boolean noDamage){
        super(material, 0, armorType);
        Validate.isTrue(armorType >= 0 && armorType < 4, "Armortype has to be from 0-3!");
        this.noDamage = noDamage;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(LegendTabs.legendTab);
    }

    public void setDamage(ItemStack stack, int damage){
        if(!noDamage)
            super.setDamage(stack, damage);
    }

    @Override
    public Multimap func_111205_h(){
        Multimap multimap = super.func_111205_h();
        // Only for the legend material: the UUID's low half is field_77881_a, so each value gets
        // its own modifier id. For example, value 1 gets amount healthBoost[1] = 4.
        if(func_82812_d() == legend)
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(new UUID(12341245L,
                    field_77881_a), "Armor modifier", healthBoost[field_77881_a], 0));

        return multimap;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type){
        // A field_77881_a of 2 selects "_layer_2.png"; every other value selects "_layer_1.png".
        if(func_82812_d() == legend)
            return "legendmod:textures/armor/LegendArmor" + (field_77881_a != 2 ? "_layer_1.png" : "_layer_2.png");
        else
            return super.getArmorTexture(stack, entity, slot, type);
    }

}
