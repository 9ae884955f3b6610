package code.aterstones.legend.tileentities;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Told by a furnace when it starts or stops burning, so its block can show it.
 */
public interface StateChanger {
	
	void setState(boolean state, World world, BlockPos pos);
	
}
