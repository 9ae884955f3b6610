/*
 * Holds the mod blocks as static fields and registers them with GameRegistry and with the proxy's
 * renderer. The two @Ignore light blocks are BlockDrop instances registered by hand under fixed
 * names and drawn with the vanilla dirt and stone models. The other blocks are gathered by
 * ReflectUtil from this class's fields, with field names as keys.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.proxies.LegendProxy;
import code.aterstones.legend.util.Ignore;
import code.aterstones.legend.util.ReflectUtil;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class LegendBlocks {
	public static final BlockCrystalOre crystalOre = new BlockCrystalOre();
	/**
	 * Each furnace block exists twice, built once with false and once with true; the lit_ fields
	 * carry the true flag.
	 */
	public static final BlockIronFurnace ironFurnace =
		new BlockIronFurnace(false);
	public static final BlockIronFurnace lit_ironFurnace =
		new BlockIronFurnace(true);
	public static final BlockDiamondFurnace diamondFurnace =
		new BlockDiamondFurnace(false);
	public static final BlockDiamondFurnace lit_diamondFurnace =
		new BlockDiamondFurnace(true);
	public static final BlockCitrinOre citrinOre =
		new BlockCitrinOre();
	public static final BlockWupsifant wupsifant = new BlockWupsifant();
	/**
	 * Breaking this block yields a stack of Blocks.field_150346_d rather than the block itself.
	 */
	@Ignore
	public static final Block dirtLight = new BlockDrop(Material.field_151578_c)
		.setDropStack(new ItemStack(Blocks.field_150346_d))
		.func_149663_c("BlockDirtLight")
		.func_149647_a(LegendTabs.legendTab)
		.func_149715_a(1.f)
		.func_149711_c(1.f)
		.func_149752_b(2.f);
	@Ignore
	public static final Block stoneLight = new BlockDrop(Material.field_151576_e)
		.setDropStack(new ItemStack(Blocks.field_150347_e))
		.func_149663_c("BlockStoneLight")
		.func_149647_a(LegendTabs.legendTab)
		.func_149715_a(1.f)
		.func_149711_c(1.f)
		.func_149752_b(2.f);

	public static void registerBlocks() {
		GameRegistry.registerBlock(dirtLight, "dirtLight");
		GameRegistry.registerBlock(stoneLight, "stoneLight");
		
		for (ReflectUtil.FieldEntry<Block> entry :
			ReflectUtil.getFieldEntrys(Block.class,
				LegendBlocks.class, null)) {
			GameRegistry.registerBlock(entry.entry, entry.key);
		}
	}
	
	public static void registerRenderers(LegendProxy proxy) {
		// Items for the light blocks reuse the vanilla model names instead of a mod model.
		proxy.registerRenderer(Item.func_150898_a(dirtLight), "minecraft", "dirt");
		proxy.registerRenderer(Item.func_150898_a(stoneLight), "minecraft", "stone");
		
		// Each map key is passed as the model name for its block's item.
		for (Map.Entry<String, Block> entry :
			ReflectUtil.getFieldsOfTypeWN(Block.class,
				LegendBlocks.class, null).entrySet()) {
			proxy.registerRenderer(Item.func_150898_a(entry.getValue()),
				entry.getKey());
		}
	}
}
