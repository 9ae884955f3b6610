package code.aterstones.legend.entity;

import code.aterstones.legend.LegendMod;

import net.minecraftforge.fml.common.registry.EntityRegistry;

public class LegendEntities {
	/**
	 * The ids are local to this mod and must stay distinct. EntityLegendStar is not registered:
	 * nothing throws it, its item being registered nowhere.
	 */
	public static void registerEntities() {
		EntityRegistry.registerModEntity(EntityParachute.class, "Parachute", 0, LegendMod.getInstance(), 64, 1, true);
		EntityRegistry.registerModEntity(EntityLegendArrow.class, "LegendArrow", 1, LegendMod.getInstance(), 64, 20, true);
		EntityRegistry.registerModEntity(EntityObsidianBoat.class, "ObsidianBoat", 2, LegendMod.getInstance(), 80, 3, true);
	}
}
