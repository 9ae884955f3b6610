/*
 * Empty request message; its arrival alone asks the server to open the save inventory.
 */
package code.aterstones.legend.saveinv;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketOpenSaveInventory implements IMessage
{

	@Override
	public void fromBytes(ByteBuf buf)
	{
		
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		
	}
	
}
