package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.tileentities.TileEntityIronFurnace;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * A furnace block with an unlit and a lit instance in LegendBlocks; setState swaps between them
 * while it burns. BlockDiamondFurnace reuses it with its own instances and tile entity.
 */
public class BlockIronFurnace extends BlockContainer {
	/**
	 * Set while setState swaps the block, so the swap does not drop the contents.
	 */
	private static boolean keepInventory;
	
	public BlockIronFurnace(boolean lit) {
		this(lit, "BlockIronFurnace");
	}
	
	protected BlockIronFurnace(boolean lit, String unlocalizedName) {
		super(Material.field_151576_e);
		func_149711_c(3.5f);
		func_149672_a(field_149769_e);
		func_149663_c(unlocalizedName);
		// Only the unlit instance is listed in the tab; the lit one gives light.
		if (lit)
			func_149715_a(0.875f);
		else
			func_149647_a(LegendTabs.legendTab);
	}
	
	protected Block getFurnace(boolean lit) {
		return lit ? LegendBlocks.lit_ironFurnace : LegendBlocks.ironFurnace;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityIronFurnace();
	}
	
	/**
	 * Swaps the block at pos to the lit or unlit instance, keeping the tile entity and its
	 * contents.
	 */
	public void setState(boolean burning, World worldIn, BlockPos pos) {
		TileEntity tile = worldIn.func_175625_s(pos);
		keepInventory = true;
		worldIn.func_175656_a(pos, getFurnace(burning).func_176223_P());
		keepInventory = false;
		
		if (tile != null) {
			tile.func_145829_t();
			worldIn.func_175690_a(pos, tile);
		}
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumFacing side, float hitX, float hitY, float hitZ) {
		if (!worldIn.field_72995_K) {
			TileEntity tile = worldIn.func_175625_s(pos);
			if (tile instanceof IInventory)
				playerIn.func_71007_a((IInventory) tile);
		}
		return true;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		if (!keepInventory) {
			TileEntity tile = worldIn.func_175625_s(pos);
			if (tile instanceof IInventory) {
				IInventory inventory = (IInventory) tile;
				for (int i = 0; i < inventory.func_70302_i_(); i++)
					if (inventory.func_70301_a(i) != null)
						func_180635_a(worldIn, pos, inventory.func_70301_a(i));
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}
	
	/**
	 * Drawn by its model, as the host's furnace is.
	 */
	@Override
	public int func_149645_b() {
		return 3;
	}
	
	/**
	 * The lit furnace drops the unlit one.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(getFurnace(false));
	}
}
