// Stand-in for Minecraft 1.8's WorldGenMinable (the host), kept plain: a vein of up to the given number of blocks
// of the state, each within one block of the given position, placed where there is stone.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;

    public WorldGenMinable(IBlockState state, int blockCount) {
        oreBlock = state;
        numberOfBlocks = blockCount;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        for (int i = 0; i < numberOfBlocks; i++) {
            BlockPos at = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
            if (world.func_180495_p(at).func_177230_c() == Blocks.field_150348_b)
                world.func_175656_a(at, oreBlock);
        }
        return true;
    }
}
