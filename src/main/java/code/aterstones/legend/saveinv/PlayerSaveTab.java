/*
 * Inventory tab with the legend sword as its icon; clicking it sends an empty
 * PacketOpenSaveInventory to the server, whose handler opens the save-inventory GUI.
 */
package code.aterstones.legend.saveinv;

import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.packet.LegendChannel;

import net.minecraft.item.ItemStack;

import tconstruct.client.tabs.AbstractTab;

//Client side
public class PlayerSaveTab extends AbstractTab
{

	public PlayerSaveTab()
	{
		super(0, 0, 0, new ItemStack(LegendItems.legendSword));
	}
	
	@Override
	public void onTabClicked() {
		LegendChannel.getChannel().sendToServer(new PacketOpenSaveInventory());
	}

	@Override
	public boolean shouldAddToList()
	{
		return true;
	}

}
