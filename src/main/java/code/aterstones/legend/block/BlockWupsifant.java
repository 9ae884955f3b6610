/*
 * Adds nothing to the base Block except the settings made at construction: cloth material, the
 * mod's creative tab and the unlocalized name BlockWupsifant.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A decorative block of cloth.
 */
public class BlockWupsifant extends Block {
	public BlockWupsifant() {
		super(Material.field_151580_n);
		func_149711_c(0.8f);
		func_149672_a(field_149775_l);
		func_149647_a(LegendTabs.legendTab);
		func_149663_c("BlockWupsifant");
	}
}
