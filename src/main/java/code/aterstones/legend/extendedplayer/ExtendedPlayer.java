/*
 * Attaches an eight-slot InventorySaveInv to each player and moves it to and from NBT. Both
 * saveNBTData and loadNBTData first find the PERSISTED_NBT_TAG compound inside the compound they
 * are given, inserting an empty one when it is missing, and hand that inner compound to the
 * inventory. get looks the instance up by PROPERTY_NAME, the key ExtendedPlayerHandler registers
 * it under.
 */
package code.aterstones.legend.extendedplayer;

import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.inventory.InventorySaveInv;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayer implements IExtendedEntityProperties
{

  public static String PROPERTY_NAME = "TitanExtendedPlayer";
  private EntityPlayer player;
  private InventorySaveInv inventory;
  private ContainerSaveInv container;

  public ExtendedPlayer(EntityPlayer player)
  {
    this.player = player;
    inventory = new InventorySaveInv(player);
  }

  public ContainerSaveInv getContainer()
  {
    // The container is built on the first request and reused for the life of this object.
    if (container == null)
      container = new ContainerSaveInv(player.field_71071_by, inventory, !player.func_70613_aW(), player);
    return container;
  }

  public InventorySaveInv getInventory()
  {
    return inventory;
  }

  public EntityPlayer getPlayer()
  {
    return player;
  }

  @Override
  public void saveNBTData(NBTTagCompound compound)
  {
    NBTTagCompound comp;
    if (compound.func_74764_b(EntityPlayer.PERSISTED_NBT_TAG))
      comp = compound.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
    else
    {
      comp = new NBTTagCompound();
      compound.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, comp);
    }
    inventory.writeToNBT(comp);
  }

  @Override
  public void loadNBTData(NBTTagCompound compound)
  {
    NBTTagCompound comp;
    if (compound.func_74764_b(EntityPlayer.PERSISTED_NBT_TAG))
      comp = compound.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
    else
    {
      // With nothing saved, the new empty compound holds no save_inventory list, so readFromNBT
      // leaves every slot as it is.
      comp = new NBTTagCompound();
      compound.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, comp);
    }
    inventory.readFromNBT(comp);
  }

  @Override
  public void init(Entity entity, World world)
  {
  }

  public static ExtendedPlayer get(EntityPlayer player)
  {
    return (ExtendedPlayer) player.getExtendedProperties(ExtendedPlayer.PROPERTY_NAME);
  }
}
