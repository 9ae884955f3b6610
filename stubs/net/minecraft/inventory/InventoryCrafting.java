// Stand-in for Minecraft 1.8's InventoryCrafting (the host): a crafting grid of width x height slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stackList;
    private final int width;
    private final int height;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.eventHandler = eventHandler;
        this.width = width;
        this.height = height;
        stackList = new ItemStack[width * height];
    }

    public int func_174922_i() {
        return width;
    }

    public int func_174923_h() {
        return height;
    }

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < width && column >= 0 && column < height ? stackList[row + column * width] : null;
    }

    public String func_70005_c_() {
        return "container.crafting";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        // Always a literal text component of the key; the real grid gives a translated component
        // for it.
        return new ChatComponentText(func_70005_c_());
    }

    public int func_70302_i_() {
        return stackList.length;
    }

    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stackList.length ? stackList[index] : null;
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = stackList[index];
        if (stack == null)
            return null;
        ItemStack taken = stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
        if (taken == stack)
            stackList[index] = null;
        // The null check lets a grid without a container, such as the 1x1 one ContainerPlayer
        // builds, stand in as an inventory; the real grid always calls its container.
        if (eventHandler != null)
            eventHandler.func_75130_a(this);
        return taken;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = stackList[index];
        stackList[index] = null;
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        stackList[index] = stack;
        if (eventHandler != null)
            eventHandler.func_75130_a(this);
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        Arrays.fill(stackList, null);
    }
}
