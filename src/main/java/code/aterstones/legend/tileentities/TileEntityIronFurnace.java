/*
 * Iron variant of the legend furnace, built like the diamond one but forwarding state changes to
 * the iron furnace block and passing 0.5, 1, 1, 1 instead.
 */
package code.aterstones.legend.tileentities;

import code.aterstones.legend.block.LegendBlocks;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntityIronFurnace extends TileEntityLegendFurnace {

	public TileEntityIronFurnace() {
		super(LegendBlocks.ironFurnace.func_149732_F(), new StateChanger() {
			@Override
			public void setState(boolean state, World world, BlockPos pos){
				LegendBlocks.ironFurnace.setState(state, world, pos);
			}
		}, 0.5D, 1D, 1D, 1D);
	}
	
}
