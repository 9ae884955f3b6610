package code.aterstones.legend.entity;

import code.aterstones.legend.item.LegendItems;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A boat that does not burn and floats on lava as a boat does on water.
 */
public class EntityObsidianBoat extends EntityBoat {

	public EntityObsidianBoat(World worldIn) {
		super(worldIn);
		field_70178_ae = true;
	}

	public EntityObsidianBoat(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
		field_70178_ae = true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The boat's update lifts it only by the part under water; the part under lava lifts it
		// the same way, 0.08 for the whole height against the 0.04 it sinks by.
		AxisAlignedBB box = func_174813_aQ();
		double slice = (box.field_72337_e - box.field_72338_b) / 5.0D;
		for (int i = 0; i < 5; i++) {
			AxisAlignedBB part = new AxisAlignedBB(box.field_72340_a, box.field_72338_b + slice * i, box.field_72339_c,
				box.field_72336_d, box.field_72338_b + slice * (i + 1), box.field_72334_f);
			if (field_70170_p.func_72875_a(part, Material.field_151587_i))
				field_70181_x += 0.08D / 5.0D;
		}
	}

	/**
	 * Breaking gives back the obsidian boat in place of the wooden one.
	 */
	@Override
	public EntityItem func_145778_a(Item item, int size, float offsetY) {
		return super.func_145778_a(item == Items.field_151124_az ? LegendItems.obsidianBoat : item, size, offsetY);
	}
}
