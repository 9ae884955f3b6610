// Stand-in for Minecraft 1.8's InventoryPlayer (the host): 36 main slots (0-8 the hotbar), 4 armour slots (0 the
// boots) as slots 36-39, the current hotbar slot and the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
    }

    private int slotOf(Item item) {
        for (int i = 0; i < field_70462_a.length; i++)
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item)
                return i;
        return -1;
    }

    public boolean func_146028_b(Item item) {
        return slotOf(item) >= 0;
    }

    public boolean func_146026_a(Item item) {
        int i = slotOf(item);
        if (i < 0)
            return false;
        if (--field_70462_a[i].field_77994_a <= 0)
            field_70462_a[i] = null;
        return true;
    }

    /** Stacks onto matching stacks, then into empty slots; true when anything was taken. */
    public boolean func_70441_a(ItemStack stack) {
        // Matching stacks must share item, damage and tags, and only 36 main slots are searched,
        // never the armour slots.
        if (stack == null || stack.field_77994_a == 0)
            return false;
        int before = stack.field_77994_a;
        for (ItemStack there : field_70462_a) {
            if (there != null && there.func_77973_b() == stack.func_77973_b() && there.func_77960_j() == stack.func_77960_j()
                    && ItemStack.func_77970_a(there, stack) && there.field_77994_a < there.func_77976_d()) {
                int add = Math.min(stack.field_77994_a, there.func_77976_d() - there.field_77994_a);
                there.field_77994_a += add;
                stack.field_77994_a -= add;
            }
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a < before;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    public void func_70437_b(ItemStack stack) {
        itemStack = stack;
    }

    public ItemStack func_70440_f(int slot) {
        return field_70460_b[slot];
    }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i) != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) (i < 36 ? i : i - 36 + 100));
                func_70301_a(i).func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++) {
            // Every slot number is mapped as if it were 0-35 or 100-103; the real inventory skips
            // tags whose slot lies outside those ranges or whose stack reads as null.
            int slot = list.func_150305_b(i).func_74771_c("Slot") & 255;
            func_70299_a(slot < 36 ? slot : slot - 100 + 36, ItemStack.func_77949_a(list.func_150305_b(i)));
        }
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation(func_70005_c_());
    }

    public int func_70302_i_() {
        return 40;
    }

    public ItemStack func_70301_a(int index) {
        return index < 36 ? field_70462_a[index] : field_70460_b[index - 36];
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack == null)
            return null;
        if (stack.field_77994_a <= count) {
            func_70299_a(index, null);
            return stack;
        }
        return stack.func_77979_a(count);
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, null);
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        if (index < 36)
            field_70462_a[index] = stack;
        else
            field_70460_b[index - 36] = stack;
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Empty here; the real inventory records that it has changed.
     */
    public void func_70296_d() {
    }

    /**
     * Always true here; the real inventory refuses a dead player and any player farther than 8
     * blocks from its owner.
     */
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
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
    }
}
