/*
 * Keeps all of the iron furnace block's behaviour, including the lit/unlit swap, inventory drops
 * and model rendering, but points getFurnace at the diamond instances in LegendBlocks and gives
 * each placed block a TileEntityDiamondFurnace.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.tileentities.TileEntityDiamondFurnace;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The iron furnace's block with the diamond furnace's instances and tile entity.
 */
public class BlockDiamondFurnace extends BlockIronFurnace {
	public BlockDiamondFurnace(boolean lit) {
		super(lit, "BlockDiamondFurnace");
	}
	
	@Override
	protected Block getFurnace(boolean lit) {
		return lit ? LegendBlocks.lit_diamondFurnace : LegendBlocks.diamondFurnace;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityDiamondFurnace();
	}
}
