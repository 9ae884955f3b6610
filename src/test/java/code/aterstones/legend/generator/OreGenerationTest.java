/*
 * Runs the mod's world generation over one chunk and measures where its two ores end up. The
 * populate helper overwrites chunk (2, 3) with stone and asks GameRegistry to generate it. It then
 * scans the same blocks, tallying crystal ore under index 0 and citrin ore under index 1. The test
 * runs it on Host's world and on a World built with -1 as its dimension argument, expecting ores
 * only in the first.
 */
package code.aterstones.legend.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.block.LegendBlocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class OreGenerationTest {

    /** Fills chunk (2, 3) with stone up to y 70, populates it, and returns the highest y of each ore or -1. */
    private static int[] populate(World world, int[] counts) {
        // Blocks x 32-47 and z 48-63 are chunk (2, 3), because chunks are 16 wide: 2*16 = 32 and
        // 3*16 = 48.
        for (int x = 32; x < 48; x++)
            for (int z = 48; z < 64; z++)
                for (int y = 0; y <= 70; y++)
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
        GameRegistry.generateWorld(2, 3, world, null, null);
        // -1 marks an ore that never appeared, since any real height is at least 0.
        int[] highest = {-1, -1};
        for (int x = 32; x < 48; x++)
            for (int z = 48; z < 64; z++)
                for (int y = 0; y <= 70; y++) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    // kind is 0 for crystal, 1 for citrin and -1 for anything else, so it indexes
                    // counts and highest directly.
                    int kind = block == LegendBlocks.crystalOre ? 0 : block == LegendBlocks.citrinOre ? 1 : -1;
                    if (kind >= 0) {
                        counts[kind]++;
                        highest[kind] = Math.max(highest[kind], y);
                    }
                }
        return highest;
    }

    @Test
    public void overworldChunksGetBothOresAtTheirHeightsAndOtherDimensionsNone() {
        int[] counts = new int[2];
        int[] highest = populate(Host.world(), counts);
        assertTrue(counts[0] > 0 && counts[1] > 8);
        // A vein lies within one block of its centre, drawn from 0-16 (crystal) and 0-64 (citrin).
        assertTrue(highest[0] <= 17);
        assertTrue(highest[1] <= 65);

        int[] nether = new int[2];
        // Only the counts matter for this world, so the returned heights are dropped.
        populate(new World(false, -1, 42L), nether);
        assertEquals(0, nether[0] + nether[1]);
    }
}
