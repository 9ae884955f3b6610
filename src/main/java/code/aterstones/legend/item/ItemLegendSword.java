/*
 * Defines swords over three custom ToolMaterials, choosing hit effects and tooltip lines by
 * comparing the sword's material name. Nether and citrin have identical stats, so only their names
 * tell them apart. Hits and tooltips also defer to LegendSwordEnchantments for any enchantment
 * stored on the stack, and the creative list adds one enchanted stack per known enchantment.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.recipes.LegendSwordEnchantments;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.EnumHelper;

public class ItemLegendSword extends ItemSword{

    public static ToolMaterial legend = EnumHelper.addToolMaterial("Legend", 3, 6000, 1.0F, 4.0F, 22);

    public static ToolMaterial nether = EnumHelper.addToolMaterial("Nether", 2, 250, 1.0F, 2.0F, 14);
    public static ToolMaterial citrin = EnumHelper.addToolMaterial("Citrin", 2, 250, 1.0F, 2.0F, 14);

    static{
        legend.setRepairItem(new ItemStack(LegendItems.legendIngot));
        nether.setRepairItem(new ItemStack(LegendItems.netherIngot));
        citrin.setRepairItem(new ItemStack(LegendItems.citrinIngot));
    }

    private boolean noDamage;

    public ItemLegendSword(ToolMaterial material, String unlocalizedName, boolean noDamage){
        super(material);
        this.noDamage = noDamage;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(LegendTabs.legendTab);
    }

    public void setDamage(ItemStack stack, int damage){
        if(!noDamage)
            super.setDamage(stack, damage);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced){
        // The parent method is not called. The material line comes before any enchantment lore,
        // and other materials add no material line.
        if(func_150932_j().equals(nether.name()))
            tooltip.add("§c25% Fire Chance");
        else if(func_150932_j().equals(citrin.name()))
            tooltip.add("§225% Poison Chance");

        LegendSwordEnchantments.Enchantment ench = LegendSwordEnchantments.getEnchantment(stack);
        if(ench != null)
            tooltip.addAll(ench.getLore());
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker){
        if(func_150932_j().equals(nether.name())){
            // With nextDouble() in [0, 1), each test passes on about one hit in four. Nether calls
            // func_70015_d(10) on the target, and citrin adds a potion effect lasting 200.
            if(attacker.func_70681_au().nextDouble() <= 0.25d)
                target.func_70015_d(10);
        }
        else if(func_150932_j().equals(citrin.name())){
            if(attacker.func_70681_au().nextDouble() <= 0.25d)
                target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200));
        }

        // Enchantment hit effects run for every material, and the parent's result is then returned
        // unchanged.
        LegendSwordEnchantments.executeHitEffects(stack, attacker, target);

        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems){
        // A plain stack is listed unless the material is IRON or EMERALD, and enchanted stacks
        // follow for every material.
        ToolMaterial material = ToolMaterial.valueOf(this.func_150932_j());
        if(material == null || material != ToolMaterial.IRON && material != ToolMaterial.EMERALD)
            subItems.add(new ItemStack(this));

        for(LegendSwordEnchantments.Enchantment ench : LegendSwordEnchantments.getEnchantments()){
            ItemStack is = new ItemStack(this);
            LegendSwordEnchantments.applyEnchantment(ench, is);
            subItems.add(is);
        }

    }

}
