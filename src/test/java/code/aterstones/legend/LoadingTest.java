/*
 * Loads the mod on the server side and checks that it has filled the game's registries. It covers
 * blocks and items under LegendMod names, the crafting recipe list, and the sword and bow
 * enchantment tables.
 */
package code.aterstones.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.recipes.LegendSwordEnchantments;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.common.launcher.FMLLoader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class LoadingTest {

    @Test
    public void theServerLoadsTheModIntoTheRegistries() throws Exception {
        Object mod = FMLLoader.load(FMLLoader.MOD_CLASS, Side.SERVER);

        assertSame(mod, LegendMod.getInstance());
        // A server load leaves no client instance.
        assertNull(Minecraft.func_71410_x());
        assertSame(LegendBlocks.crystalOre, Block.field_149771_c.func_82594_a("LegendMod:crystalOre"));
        // The lit furnace is registered under its own name, separately from the unlit one.
        assertSame(LegendBlocks.lit_diamondFurnace, Block.field_149771_c.func_82594_a("LegendMod:lit_diamondFurnace"));
        // The cloth block also has an item form.
        assertNotNull(Item.func_150898_a(LegendBlocks.wupsifant));
        assertSame(LegendItems.legendBow, Item.field_150901_e.func_82594_a("LegendMod:legendBow"));
        assertSame(LegendItems.obsidianBoat, Item.field_150901_e.func_82594_a("LegendMod:obsidianBoat"));
        // 29 shaped and shapeless recipes, 5 swords x 10 enchantments, 4 arrows.
        assertEquals(83, CraftingManager.func_77594_a().func_77592_b().size());
        // Ten sword enchantments and four bow enchantments, which match the 50 sword recipes and 4
        // arrow recipes counted above.
        assertEquals(10, LegendSwordEnchantments.getEnchantments().size());
        assertEquals(4, LegendBowEnchantments.getEnchantments().size());
    }
}
