/*
 * Maps the mod's two GUI ids to a server container and a client screen; any other id gives null on
 * both sides.
 */
package code.aterstones.legend.gui;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.container.ContainerBackpack;
import code.aterstones.legend.extendedplayer.ExtendedPlayer;
import code.aterstones.legend.inventory.InventoryBackpack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The backpack opens on the stack in the player's hand; the save inventory on the player's
 * ExtendedPlayer.
 */
public class TitanGuiHandler implements IGuiHandler {
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// A new InventoryBackpack is built over the held stack every time the backpack opens, so
		// its items live in that stack.
		if (ID == LegendMod.GUI_BACKPACK_INDEX)
			return new ContainerBackpack(player, player.field_71071_by, new InventoryBackpack(player.func_70694_bm()));
		if (ID == LegendMod.GUI_SAVEINV_INDEX)
			return ExtendedPlayer.get(player).getContainer();
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// The client screen wraps a container built exactly as the server's is, so both sides have
		// the same slot layout.
		if (ID == LegendMod.GUI_BACKPACK_INDEX)
			return new GuiBackpack((ContainerBackpack) getServerGuiElement(ID, player, world, x, y, z));
		// Both sides reuse the container held by the player's ExtendedPlayer instead of making a
		// new one.
		if (ID == LegendMod.GUI_SAVEINV_INDEX)
			return new GuiSaveInv(ExtendedPlayer.get(player).getContainer());
		return null;
	}
	
}
