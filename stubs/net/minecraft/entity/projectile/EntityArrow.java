// Stand-in for Minecraft 1.8's EntityArrow (the host): shot from a shooter's eyes along its look, it flies with drag
// and gravity, damages the first entity in its path, sticks in the first solid block, and can be picked up.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public int field_70251_a;
    public int field_70249_b;
    public Entity field_70250_c;
    private boolean inGround;
    private BlockPos inPos;
    private Block inTile;
    private int ticksInAir;
    private double damage = 2.0D;
    private int knockbackStrength;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
        field_70250_c = shooter;
        if (shooter instanceof EntityPlayer)
            field_70251_a = 1;
        // Aims straight at a third of the target's height; the real arrow adds a fifth of the
        // horizontal distance to the vertical aim to allow for gravity.
        func_70186_c(target.field_70165_t - field_70165_t, target.field_70163_u + target.field_70131_O / 3.0 - field_70163_u,
                target.field_70161_v - field_70161_v, velocity, inaccuracy);
    }

    public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
        field_70250_c = shooter;
        if (shooter instanceof EntityPlayer)
            field_70251_a = 1;
        float yaw = shooter.field_70177_z / 180.0F * (float) Math.PI, pitch = shooter.field_70125_A / 180.0F * (float) Math.PI;
        func_70186_c(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
                MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), velocity * 1.5F, 1.0F);
    }

    protected void func_70088_a() {
        field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        // The real heading also turns the arrow's yaw and pitch to match the motion; this one sets
        // the motion only.
        field_70159_w = (x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
        field_70181_x = (y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
        field_70179_y = (z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity;
    }

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int strength) {
        knockbackStrength = strength;
    }

    public void func_70243_d(boolean critical) {
        field_70180_af.func_75692_b(16, Byte.valueOf((byte) (critical ? 1 : 0)));
    }

    public boolean func_70241_g() {
        return field_70180_af.func_75683_a(16) != 0;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70249_b > 0)
            --field_70249_b;
        // A stuck arrow here never despawns; the real one removes itself after 1200 ticks in the
        // same block.
        if (inGround) {
            if (field_70170_p.func_180495_p(inPos).func_177230_c() != inTile) {
                inGround = false;
                ticksInAir = 0;
            }
            return;
        }
        ++ticksInAir;
        Vec3 from = new Vec3(field_70165_t, field_70163_u, field_70161_v);
        Vec3 to = new Vec3(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        MovingObjectPosition hit = field_70170_p.func_147447_a(from, to, false, true, false);
        if (hit != null)
            to = hit.field_72307_f;

        Entity struck = null;
        double closest = 0.0D;
        List<Entity> list = field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1));
        for (Entity e : list) {
            if (!e.func_70067_L() || e == field_70250_c && ticksInAir < 5)
                continue;
            MovingObjectPosition m = e.func_174813_aQ().func_72314_b(0.3, 0.3, 0.3).func_72327_a(from, to);
            if (m != null && (struck == null || from.func_72438_d(m.field_72307_f) < closest)) {
                struck = e;
                closest = from.func_72438_d(m.field_72307_f);
            }
        }
        if (struck != null)
            hit = new MovingObjectPosition(struck);

        if (hit != null && hit.field_72308_g != null) {
            double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int amount = (int) Math.ceil(speed * damage);
            if (func_70241_g())
                amount += field_70146_Z.nextInt(amount / 2 + 2);
            DamageSource source = DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
            if (func_70027_ad())
                hit.field_72308_g.func_70015_d(5);
            if (hit.field_72308_g.func_70097_a(source, amount)) {
                if (knockbackStrength > 0 && speed > 0) {
                    double horizontal = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
                    hit.field_72308_g.field_70159_w += field_70159_w * knockbackStrength * 0.6 / horizontal;
                    hit.field_72308_g.field_70179_y += field_70179_y * knockbackStrength * 0.6 / horizontal;
                    hit.field_72308_g.field_70181_x += 0.1;
                }
                func_70106_y();
            } else {
                field_70159_w *= -0.1;
                field_70181_x *= -0.1;
                field_70179_y *= -0.1;
                ticksInAir = 0;
            }
        } else if (hit != null) {
            inPos = hit.func_178782_a();
            inTile = field_70170_p.func_180495_p(inPos).func_177230_c();
            // The motion points at the hit; the arrow rests just before it.
            field_70159_w = hit.field_72307_f.field_72450_a - field_70165_t;
            field_70181_x = hit.field_72307_f.field_72448_b - field_70163_u;
            field_70179_y = hit.field_72307_f.field_72449_c - field_70161_v;
            double length = Math.max(Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y), 1e-6);
            func_70107_b(hit.field_72307_f.field_72450_a - field_70159_w / length * 0.05, hit.field_72307_f.field_72448_b - field_70181_x / length * 0.05,
                    hit.field_72307_f.field_72449_c - field_70179_y / length * 0.05);
            inGround = true;
            field_70249_b = 7;
            func_70243_d(false);
            return;
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        // The same 0.99 drag applies everywhere here; the real arrow slows by 0.6 per tick in
        // water.
        field_70159_w *= 0.99;
        field_70181_x = field_70181_x * 0.99 - 0.05;
        field_70179_y *= 0.99;
    }

    /**
     * Saves only these four values; the real arrow also stores the stuck block, its position and
     * its time in the ground.
     */
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
        tag.func_74774_a("shake", (byte) field_70249_b);
        tag.func_74774_a("pickup", (byte) field_70251_a);
        tag.func_74780_a("damage", damage);
    }

    public void func_70037_a(NBTTagCompound tag) {
        inGround = tag.func_74771_c("inGround") == 1;
        field_70249_b = tag.func_74771_c("shake") & 255;
        field_70251_a = tag.func_74771_c("pickup");
        damage = tag.func_74769_h("damage");
    }

    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (!field_70170_p.field_72995_K && inGround && field_70249_b <= 0) {
            boolean pick = field_70251_a == 1 || field_70251_a == 2 && player.field_71075_bZ.field_75098_d;
            if (field_70251_a == 1 && !player.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 1)))
                pick = false;
            if (pick) {
                player.func_71001_a(this, 1);
                func_70106_y();
            }
        }
    }
}
