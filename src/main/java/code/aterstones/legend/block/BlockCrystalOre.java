/*
 * Defines a stone-material ore block that drops LegendItems.crystal instead of itself, one at a
 * time, and grants an experience amount drawn from a random range between 3 and 7.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.item.LegendItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCrystalOre extends Block {
	public BlockCrystalOre() {
		super(Material.field_151576_e);
		func_149711_c(10.f);
		func_149752_b(5.f);
		func_149647_a(LegendTabs.legendTab);
		func_149672_a(field_149769_e);
		setHarvestLevel("pickaxe", 2);
		func_149663_c("BlockCrystalOre");
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand,
			int fortune) {
		return LegendItems.crystal;
	}
	
	@Override
	public int getExpDrop(IBlockAccess world, BlockPos pos,
			int fortune) {
		// Uses the world's own random source when the access object is a full World and a fresh
		// Random otherwise, so experience can be rolled from any IBlockAccess.
		Random rand = world instanceof World ? ((World)world).field_73012_v :
			new Random();
		return MathHelper.func_76136_a(rand, 3, 7);
	}
	
	@Override
	public int func_149745_a(Random random) {
		return 1;
	}
}
