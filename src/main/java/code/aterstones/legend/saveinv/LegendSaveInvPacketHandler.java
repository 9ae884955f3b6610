/*
 * Handles the open-save-inventory request on the server side. It takes the sending player and,
 * with zero delay through the mod's scheduler, queues a task that opens the save-inventory GUI for
 * that player. A message on any other side does nothing.
 */
package code.aterstones.legend.saveinv;

import code.aterstones.legend.LegendMod;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class LegendSaveInvPacketHandler implements IMessageHandler<PacketOpenSaveInventory, IMessage>
{

	@Override
	public IMessage onMessage(final PacketOpenSaveInventory message, MessageContext ctx)
	{
		if (ctx.side == Side.SERVER) {
			final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			LegendMod.getScheduler().schedule(new Runnable() {
				@Override
				public void run(){
					// The save-inventory GUI is opened at the player's position truncated to whole blocks.
					player.openGui(LegendMod.getInstance(), LegendMod.GUI_SAVEINV_INDEX, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
				}
			}, 0L);
		}
		// Null means no reply message is sent back.
		return null;
	}
	
}
