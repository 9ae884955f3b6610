/*
 * Holds eight item slots for a player and saves them into that player's entity data after each
 * change. func_70296_d removes zero-size stacks and writes the slots as a save_inventory list
 * inside the PERSISTED_NBT_TAG compound of player.getEntityData(), creating that compound if
 * needed; the respawn handler reads them back from there through ExtendedPlayer. readFromNBT and
 * writeToNBT also serve saveNBTData and loadNBTData with whatever compound those pass.
 */
package code.aterstones.legend.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class InventorySaveInv implements IInventory
{

    private ItemStack[] inventory;
    private EntityPlayer player;

    public InventorySaveInv(EntityPlayer p) {
        // The array length and func_70302_i_ both use 8, so changing one needs the other.
        inventory = new ItemStack[8];
        player = p;
    }

    @Override
    public String func_70005_c_() {
        return "SaveInventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation("container.saveinv");
    }

    @Override
    public int func_70302_i_() {
        return 8;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return inventory[index];
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack is = func_70301_a(index);
        if (is != null) {
            // When the stack has more than count items the part from func_77979_a(count) is
            // returned and the slot keeps its stack; otherwise the slot is cleared; either path
            // saves.
            if (is.field_77994_a > count) {
                is = is.func_77979_a(count);
                this.func_70296_d();
            } else {
                this.func_70299_a(index, null);
            }
        }
        return is;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Stacks above 64 items are cut to 64 on the object passed in, and the save runs on every
        // call, a null stack included.
        inventory[index] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
            stack.field_77994_a = this.func_70297_j_();
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    public void dropAllItems() {
        // Each filled slot is passed to player.func_146097_a and cleared, then a single save
        // writes the empty list, so a later respawn load finds nothing to restore.
        for (int i = 0; i < inventory.length; i++) {
            if (this.inventory[i] != null) {
                player.func_146097_a(inventory[i], true, false);
                this.inventory[i] = null;
            }
        }
        func_70296_d();
    }

    @Override
    public void func_70296_d() {
        for (int i = 0; i < func_70302_i_(); ++i) {
            if (this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0) {
                inventory[i] = null;
            }
        }
        // Writing into the player's own entity data is what lets the death and respawn handlers
        // find the items.
        NBTTagCompound compound = player.getEntityData();
        NBTTagCompound comp;
        if (compound.func_74764_b(EntityPlayer.PERSISTED_NBT_TAG))
            comp = compound.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
        else {
            comp = new NBTTagCompound();
            compound.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, comp);
        }
        writeToNBT(comp);
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }
    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        Arrays.fill(inventory, null);
    }

    public void writeToNBT(NBTTagCompound compound) {
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < inventory.length; i++) {
            ItemStack item = func_70301_a(i);
            if (item != null) {
                NBTTagCompound comp = new NBTTagCompound();
                comp.func_74768_a("slot", i);
                item.func_77955_b(comp);
                list.func_74742_a(comp);
            }
        }
        // The new list replaces any older save_inventory entry, so slots emptied since the last
        // save vanish from the data.
        compound.func_74782_a("save_inventory", list);
    }

    public void readFromNBT(NBTTagCompound compound) {
        NBTBase base = compound.func_74781_a("save_inventory");
        if (base instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) base;

            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound comp = list.func_150305_b(i);
                int slot = comp.func_74762_e("slot");
                ItemStack is = ItemStack.func_77949_a(comp);
                // Each loaded slot triggers func_70296_d, so loading also rewrites the entity
                // data; the saved slot number must be below 8.
                func_70299_a(slot, is);
            }
        }
    }
}
