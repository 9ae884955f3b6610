// Stand-in for Minecraft 1.8's EntityBoat (the host), kept plain: it floats on water (lifted by the part of it that is
// under water, settling half in), is broken by enough damage and then drops a boat item.
package net.minecraft.entity.item;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    private float damageTaken;

    public EntityBoat(World world) {
        super(world);
        func_70105_a(1.5F, 0.6F);
    }

    public EntityBoat(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    protected void func_70088_a() {
    }

    public boolean func_70067_L() {
        return !field_70128_L;
    }

    /** The part of the boat's height, 0 to 1, that is in the given material. */
    private double fractionIn(Material material) {
        AxisAlignedBB bb = func_174813_aQ();
        int in = 0;
        for (int i = 0; i < 5; i++) {
            double low = bb.field_72338_b + (bb.field_72337_e - bb.field_72338_b) * i / 5.0;
            double high = bb.field_72338_b + (bb.field_72337_e - bb.field_72338_b) * (i + 1) / 5.0;
            if (field_70170_p.func_72875_a(new AxisAlignedBB(bb.field_72340_a, low, bb.field_72339_c, bb.field_72336_d, high, bb.field_72334_f), material))
                in++;
        }
        return in / 5.0;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        double inWater = fractionIn(Material.field_151586_h);
        field_70181_x += 0.04 * (inWater * 2.0 - 1.0);
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.99;
        field_70181_x *= 0.95;
        field_70179_y *= 0.99;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70170_p.field_72995_K || field_70128_L)
            return false;
        // Damage here never wears off; the host's boat lowers it by one each tick, so slow hits do
        // not add up.
        damageTaken += amount * 10.0F;
        boolean creative = source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d;
        if (creative || damageTaken > 40.0F) {
            if (field_70153_n != null)
                field_70153_n.func_70078_a(null);
            if (!creative)
                func_145778_a(Items.field_151124_az, 1, 0.0F);
            func_70106_y();
        }
        return true;
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
