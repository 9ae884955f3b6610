/*
 * Base class for ore generators: it ignores every dimension except the overworld and leaves the
 * placement itself to generateSurface.
 */
package code.aterstones.legend.generator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public abstract class StandardGenerator implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// Only overworld chunks (dimension 0) get ores, at the chunk's first block coordinates.
		if (world.field_73011_w.func_177502_q() == 0)
			generateSurface(world, random, chunkX * 16, chunkZ * 16);
	}

	/**
	 * x and z are the chunk's lowest block coordinates, so chunk (2, -3) gives 32 and -48.
	 */
	public abstract void generateSurface(World world, Random random, int x, int z);

}
