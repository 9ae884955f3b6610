// Stand-in for Minecraft 1.8's EntityItem (the host): a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    /** A player touching it takes what fits; an emptied stack is gone. */
    public void func_70100_b_(EntityPlayer player) {
        if (!field_70170_p.field_72995_K && player.field_71071_by.func_70441_a(stack) && stack.field_77994_a <= 0)
            func_70106_y();
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    protected void func_70037_a(NBTTagCompound tag) {
        stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
    }
}
