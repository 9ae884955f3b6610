// Stand-in for Minecraft 1.8's EntityLiving (the host): a living entity with equipment slots (0 held, 1-4 armour).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world) {
        super(world);
    }

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public ItemStack func_82169_q(int slot) {
        return equipment[slot + 1];
    }

}
