package code.aterstones.legend.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Rides the entity it carries (ItemParachute mounts it on the player) and slows that entity's
 * fall.
 */
public class EntityParachute extends EntityLiving {

	/**
	 * The fastest downward motion, in blocks per tick, the carried entity keeps.
	 */
	private static final double MAX_FALL_SPEED = -0.15D;

	public EntityParachute(World worldIn) {
		super(worldIn);
		func_70105_a(1.0F, 0.5F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Entity carried = field_70154_o;
		// Done once it carries nothing or what it carries has landed.
		if (carried == null || carried.field_70122_E) {
			func_70106_y();
			return;
		}
		if (carried.field_70181_x < MAX_FALL_SPEED)
			carried.field_70181_x = MAX_FALL_SPEED;
		// No fall damage builds up while the parachute is open.
		carried.field_70143_R = 0.0F;
	}
}
