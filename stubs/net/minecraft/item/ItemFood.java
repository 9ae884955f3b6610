// Stand-in for Minecraft 1.8's ItemFood (the host): eaten when the player may eat; finishing takes one from the
// stack and calls onFoodEaten.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int healAmount;
    private final float saturation;
    private boolean alwaysEdible;

    /**
     * Ignores isWolfsFavoriteMeat and sets no creative tab, unlike Minecraft, which keeps the flag
     * and uses the food tab.
     */
    public ItemFood(int amount, float saturation, boolean isWolfsFavoriteMeat) {
        healAmount = amount;
        this.saturation = saturation;
    }

    public ItemFood func_77848_i() {
        alwaysEdible = true;
        return this;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (player.func_71043_e(alwaysEdible))
            player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        --stack.field_77994_a;
        player.func_71024_bL().func_75122_a(healAmount, saturation);
        func_77849_c(stack, world, player);
        return stack;
    }
}
