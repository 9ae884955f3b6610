/*
 * Exposes one backpack item stack as an inventory sized by its BackpackSize, using the stack
 * itself as storage. The constructor loads the slots from the stack's compound, and every change
 * goes through func_70296_d, which removes zero-size stacks and writes all slots back under
 * backpack_inventory.
 */
package code.aterstones.legend.inventory;

import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.item.ItemBackpack;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

import org.apache.commons.lang3.Validate;

public class InventoryBackpack implements IInventory
{

  private BackpackSize size;
  private ItemStack[] inventory;
  private ItemStack item;

  public InventoryBackpack(ItemStack item)
  {
    // Validate.isTrue throws when the stack's item is not an ItemBackpack, so the cast on the next
    // line cannot fail.
    Validate.isTrue(item.func_77973_b() instanceof ItemBackpack, "item has to be an ItemStack of ItemBackpack");
    size = ((ItemBackpack) item.func_77973_b()).getBackpackSize();
    this.item = item;
    inventory = new ItemStack[size.getSlots()];
    // A stack for which func_77942_o is false gets a new NBTTagCompound first, so readFromNBT here
    // and later writes in func_70296_d have a compound to use.
    if (!item.func_77942_o())
      item.func_77982_d(new NBTTagCompound());
    readFromNBT(item.func_77978_p());
  }

  @Override
  public String func_70005_c_()
  {
    return item.func_82833_r();
  }

  public BackpackSize getBackpackSize()
  {
    return size;
  }

  @Override
  public boolean func_145818_k_()
  {
    return item.func_82837_s();
  }

  @Override
  public IChatComponent func_145748_c_()
  {
    return this.func_145818_k_() ? new ChatComponentText(item.func_82833_r()) : new ChatComponentTranslation("container.backpack");
  }

  @Override
  public int func_70302_i_()
  {
    return size.getSlots();
  }

  @Override
  public ItemStack func_70301_a(int index)
  {
    return inventory[index];
  }

  @Override
  public ItemStack func_70298_a(int index, int count)
  {
    ItemStack is = func_70301_a(index);
    if (is != null)
    {
      // With 10 items and count 4, the result of func_77979_a(4) is returned and the slot keeps
      // its stack; with 4 items and count 4 the slot is emptied and the whole stack returned. An
      // empty slot gives null.
      if (is.field_77994_a > count)
      {
        is = is.func_77979_a(count);
        func_70296_d();
      }
      else
        func_70299_a(index, null);
    }
    return is;
  }

  @Override
  public ItemStack func_70304_b(int index)
  {
    return null;
  }

  @Override
  public void func_70299_a(int index, ItemStack stack)
  {
    // The caller's stack object is stored and, above 64 items, cut to 64 in place before the save.
    inventory[index] = stack;
    if (stack != null && stack.field_77994_a > func_70297_j_())
      stack.field_77994_a = func_70297_j_();
    func_70296_d();
  }

  @Override
  public int func_70297_j_()
  {
    return 64;
  }

  @Override
  public void func_70296_d()
  {
    for (int i = 0; i < func_70302_i_(); ++i)
    {
      if (this.func_70301_a(i) != null && this.func_70301_a(i).field_77994_a == 0)
        inventory[i] = null;
    }
    writeToNBT(item.func_77978_p());
  }

  @Override
  public boolean func_70300_a(EntityPlayer player)
  {
    return true;
  }

  @Override
  public void func_174889_b(EntityPlayer player)
  {
  }

  @Override
  public void func_174886_c(EntityPlayer player)
  {
  }

  @Override
  public boolean func_94041_b(int index, ItemStack stack)
  {
    // Rejects the backpack's own stack, compared by reference, and any other backpack, so
    // backpacks cannot go inside backpacks.
    return stack != item && !(stack.func_77973_b() instanceof ItemBackpack);
  }

  @Override
  public int func_174887_a_(int id)
  {
    return 0;
  }

  @Override
  public void func_174885_b(int id, int value)
  {
  }

  @Override
  public int func_174890_g()
  {
    return 0;
  }

  @Override
  public void func_174888_l()
  {
    Arrays.fill(inventory, null);
  }

  private void writeToNBT(NBTTagCompound compound)
  {
    NBTTagList list = new NBTTagList();

    // Only filled slots are written, each tagged with its index; with slots 0 and 5 filled the
    // list holds two entries, and it replaces the old list.
    for (int i = 0; i < inventory.length; i++)
    {
      ItemStack item = func_70301_a(i);
      if (item != null)
      {
        NBTTagCompound comp = new NBTTagCompound();
        comp.func_74768_a("slot", i);
        item.func_77955_b(comp);
        list.func_74742_a(comp);
      }
    }
    compound.func_74782_a("backpack_inventory", list);
  }

  private void readFromNBT(NBTTagCompound compound)
  {
    NBTBase base = compound.func_74781_a("backpack_inventory");
    if (base instanceof NBTTagList)
    {
      NBTTagList list = (NBTTagList) base;
      for (int i = 0; i < list.func_74745_c(); i++)
      {
        NBTTagCompound comp = list.func_150305_b(i);
        int slot = comp.func_74762_e("slot");
        ItemStack is = ItemStack.func_77949_a(comp);
        // Each entry goes through func_70299_a, which saves again and replaces the stored list,
        // but the loop keeps reading the list object fetched above; the slot number must be below
        // the slot count.
        func_70299_a(slot, is);
      }
    }
  }
}
