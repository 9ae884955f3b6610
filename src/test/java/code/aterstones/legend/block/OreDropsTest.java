/*
 * Breaks mod blocks in a fresh world and checks what each one drops: the crystal ore gives a
 * crystal, the citrin ore drops itself, and the two light blocks drop plain dirt and stone. It
 * also checks the experience range of the crystal ore.
 */
package code.aterstones.legend.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import code.aterstones.legend.Host;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class OreDropsTest {

    /**
     * Places the block at (0, 10, 0) and clears the entity list so that only the drop can appear.
     * It then breaks the block with drops on and returns the dropped stack, failing unless exactly
     * one entity appeared.
     */
    private static ItemStack breakAndCollect(World world, Block block) {
        BlockPos pos = new BlockPos(0, 10, 0);
        world.func_175656_a(pos, block.func_176223_P());
        world.field_72996_f.clear();
        world.func_175655_b(pos, true);
        assertEquals(1, world.field_72996_f.size());
        Entity drop = world.field_72996_f.get(0);
        return ((EntityItem) drop).func_92059_d();
    }

    @Test
    public void brokenOresAndLightBlocksDropTheirItems() {
        World world = Host.world();
        ItemStack crystal = breakAndCollect(world, LegendBlocks.crystalOre);
        assertSame(LegendItems.crystal, crystal.func_77973_b());
        assertEquals(1, crystal.field_77994_a);
        assertSame(Item.func_150898_a(LegendBlocks.citrinOre), breakAndCollect(world, LegendBlocks.citrinOre).func_77973_b());
        assertSame(Item.func_150898_a(Blocks.field_150346_d), breakAndCollect(world, LegendBlocks.dirtLight).func_77973_b());
        assertSame(Item.func_150898_a(Blocks.field_150347_e), breakAndCollect(world, LegendBlocks.stoneLight).func_77973_b());
        // Both light blocks give the full light level, 15.
        assertEquals(15, LegendBlocks.dirtLight.func_149750_m());
        assertEquals(15, LegendBlocks.stoneLight.func_149750_m());
    }

    @Test
    public void lightBlocksDropAFullStackAfterAnEarlierDropIsPickedUp() {
        World world = Host.world();
        for (Block block : new Block[] { LegendBlocks.dirtLight, LegendBlocks.stoneLight }) {
            ItemStack first = breakAndCollect(world, block);
            ((EntityItem) world.field_72996_f.get(0)).func_70100_b_(Host.player(world));
            assertEquals(0, first.field_77994_a);
            // A second break must give a fresh stack of one, not the emptied one again.
            assertEquals(1, breakAndCollect(world, block).field_77994_a);
        }
    }

    @Test
    public void crystalOreGivesThreeToSevenExperience() {
        World world = Host.world();
        int min = 99, max = 0;
        // Over 200 samples, the lowest and highest values must be exactly 3 and 7.
        for (int i = 0; i < 200; i++) {
            int xp = LegendBlocks.crystalOre.getExpDrop(world, new BlockPos(0, 0, 0), 0);
            min = Math.min(min, xp);
            max = Math.max(max, xp);
        }
        assertEquals(3, min);
        assertEquals(7, max);
    }
}
