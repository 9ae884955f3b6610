/*
 * Places clusters of one block at random spots: each of trys attempts takes X and Z from the 16 by
 * 16 area starting at x and z, Y from MathHelper.func_76136_a between minHeight and maxHeight, and
 * runs gen there. With x = 32, X falls in 32 to 47; trys of 0 places nothing.
 */
package code.aterstones.legend.generator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class OreGenerator extends StandardGenerator {
	
	WorldGenMinable gen;
	int trys;
	int minHeight;
	int maxHeight;
	
	public OreGenerator(Block generate, int clusterSize, int trys, int minHeight, int maxHeight)
	{
		gen = new WorldGenMinable(generate.func_176223_P(), clusterSize);
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
		this.trys = trys;
	}

	@Override
	public void generateSurface(World world, Random random, int x, int z)
	{
		for (int i = 0; i < trys; i++)
		{
			int blockX = x + random.nextInt(16);
			int blockZ = z + random.nextInt(16);
			int blockY = MathHelper.func_76136_a(random, minHeight, maxHeight);
			gen.func_180709_b(world, random, new BlockPos(blockX, blockY, blockZ));
		}
	}

}
