/*
 * Diamond variant of the legend furnace: it passes the diamond furnace block's func_149732_F
 * value, a state changer that forwards to that block's setState, and four numbers to the shared
 * base.
 */
package code.aterstones.legend.tileentities;

import code.aterstones.legend.block.LegendBlocks;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntityDiamondFurnace extends TileEntityLegendFurnace
{

	public TileEntityDiamondFurnace() {
		super(LegendBlocks.diamondFurnace.func_149732_F(), new StateChanger() {
			@Override
			public void setState(boolean state, World world, BlockPos pos){
				LegendBlocks.diamondFurnace.setState(state, world, pos);
			}
		}, 0.33D, 1D, 0.5D, 2D);
	}
	
}
