/*
 * Carries a dead player and its ExtendedPlayer through the event bus; a listener that sets
 * shouldDrop to false stops ExtendedPlayerHandler from dropping the saved items.
 */
package code.aterstones.legend.extendedplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExtendedPlayerDropItemsEvent extends Event {

  public final ExtendedPlayer extendedPlayer;
  public final EntityPlayer player;
  public boolean shouldDrop = true;

  public ExtendedPlayerDropItemsEvent(EntityPlayer player) {
    this.player = player;
    this.extendedPlayer = ExtendedPlayer.get(player);
  }

}
