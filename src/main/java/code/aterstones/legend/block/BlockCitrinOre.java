/*
 * Defines a stone-material ore block for the Legend tab that needs a level 2 pickaxe and, when
 * broken, drops its own block as an item.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockCitrinOre extends Block {
	public BlockCitrinOre() {
		super(Material.field_151576_e);
		func_149711_c(3.f);
		func_149752_b(5.f);
		func_149647_a(LegendTabs.legendTab);
		func_149672_a(field_149769_e);
		setHarvestLevel("pickaxe", 2);
		func_149663_c("BlockCitrinOre");
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand,
			int fortune) {
		return Item.func_150898_a(LegendBlocks.citrinOre);
	}
	
	@Override
	public int func_149745_a(Random random) {
		return 1;
	}
}
