/*
 * Defines a block whose drops can be replaced by one fixed stack: with no stack set it falls back
 * to the default drops, otherwise each break yields that stack and fortune is ignored.
 */
package code.aterstones.legend.block;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockDrop extends Block {
	private ItemStack dropStack;
	
	public BlockDrop(Material materialIn) {
		super(materialIn);
	}
	
	/**
	 * Returns this so the call can be chained with the other setters inside a field initializer.
	 */
	public BlockDrop setDropStack(ItemStack is) {
		dropStack = is;
		return this;
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos,
			IBlockState state, int fortune) {
		if (dropStack == null) {
			return super.getDrops(world, pos, state, fortune);
		}
		
		// Each returned list gets its own copy of the stack.
		List<ItemStack> list = new LinkedList<ItemStack>();
		list.add(dropStack.func_77946_l());
		return list;
	}
}
