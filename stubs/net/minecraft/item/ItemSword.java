// Stand-in for Minecraft 1.8's ItemSword (the host): one to a stack, worn by each hit.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemSword extends Item {
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    public String func_150932_j() {
        return material.toString();
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }
}
