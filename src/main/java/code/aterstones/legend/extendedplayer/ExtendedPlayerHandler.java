/*
 * Ties ExtendedPlayer to the player's life cycle through three subscriptions. A player gets its
 * ExtendedPlayer when constructed; on death the saved items drop unless a listener clears
 * shouldDrop; on respawn the items are read back from the player's entity data, where
 * InventorySaveInv writes them under PERSISTED_NBT_TAG after each change.
 */
package code.aterstones.legend.extendedplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ExtendedPlayerHandler
{

  @SubscribeEvent
  public void onEntityConstructing(EntityEvent.EntityConstructing event)
  {
    if (event.entity instanceof EntityPlayer)
    {
      // Registers only when no property of that name exists, so a repeated constructing event
      // keeps the first instance.
      if (event.entity.getExtendedProperties(ExtendedPlayer.PROPERTY_NAME) == null)
        event.entity.registerExtendedProperties(ExtendedPlayer.PROPERTY_NAME, new ExtendedPlayer((EntityPlayer) event.entity));
    }
  }

  @SubscribeEvent
  public void onPlayerDeath(LivingDeathEvent event)
  {
    if (event.entityLiving instanceof EntityPlayer)
    {
      if (!event.entity.field_70170_p.field_72995_K)
      {
        EntityPlayer player = (EntityPlayer) event.entityLiving;
        ExtendedPlayerDropItemsEvent dropItemsEvent = new ExtendedPlayerDropItemsEvent(player) ;
        MinecraftForge.EVENT_BUS.post(dropItemsEvent);

        if (dropItemsEvent.shouldDrop)
        {
          dropItemsEvent.extendedPlayer.getInventory().dropAllItems();
        }else {
          // Keeping the items only needs the PERSISTED_NBT_TAG compound to exist, since after any
          // inventory change it already holds the save_inventory list the respawn handler loads.
          NBTTagCompound compound = player.getEntityData();
          if (!compound.func_74764_b(EntityPlayer.PERSISTED_NBT_TAG)){
            compound.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, new NBTTagCompound());
          }
        }
      }
    }
  }

  @SubscribeEvent
  public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
  {
    NBTTagCompound compound = event.player.getEntityData();
    ExtendedPlayer.get(event.player).loadNBTData(compound);
  }

}
