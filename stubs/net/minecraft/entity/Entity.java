// Stand-in for Minecraft 1.8's Entity with Forge's additions (the host): position, motion, a plain fall against
// solid blocks, riding, fire, data watcher, NBT with Forge's entity data and extended properties.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70143_R;
    public int field_70173_aa;
    public Entity field_70153_n;
    public Entity field_70154_o;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    protected Random field_70146_Z = new Random();
    protected DataWatcher field_70180_af;
    protected boolean field_70178_ae;
    private AxisAlignedBB boundingBox;
    private int fire;
    private boolean sneaking;
    private NBTTagCompound customEntityData;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

    public Entity(World world) {
        field_70170_p = world;
        field_70180_af = new DataWatcher(this);
        func_70107_b(0, 0, 0);
        func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        ++field_70173_aa;
        if (field_70170_p.func_72875_a(boundingBox, Material.field_151587_i) && !field_70178_ae) {
            func_70097_a(DamageSource.field_76371_c, 4.0F);
            func_70015_d(15);
        }
        // Water never puts the fire out in this stub, while the host's entity is extinguished on
        // entering water.
        if (fire > 0) {
            if (!field_70178_ae && fire % 20 == 0)
                func_70097_a(DamageSource.field_76370_b, 1.0F);
            --fire;
        }
    }

    /** Moves by the given amounts; a downward move stops on top of a solid block and lands the entity. */
    public void func_70091_d(double x, double y, double z) {
        double newY = field_70163_u + y;
        field_70122_E = false;
        // Only a downward move checks blocks here, and only the column under the new x and z;
        // sideways and upward moves pass through blocks, unlike the host's full collision.
        if (y < 0) {
            for (int by = (int) Math.floor(field_70163_u - 1e-7); by >= Math.floor(newY); by--) {
                BlockPos pos = new BlockPos(field_70165_t + x, by, field_70161_v + z);
                if (field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o().func_76220_a()) {
                    newY = by + 1;
                    field_70122_E = true;
                    field_70181_x = 0;
                    break;
                }
            }
        }
        func_70107_b(field_70165_t + x, newY, field_70161_v + z);
        if (field_70122_E) {
            if (field_70143_R > 0)
                func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0;
        } else if (y < 0) {
            field_70143_R -= y;
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /** Rides the given entity, or gets off with null. */
    public void func_70078_a(Entity entity) {
        if (field_70154_o != null)
            field_70154_o.field_70153_n = null;
        field_70154_o = entity;
        if (entity != null) {
            if (entity.field_70153_n != null)
                entity.field_70153_n.field_70154_o = null;
            entity.field_70153_n = this;
        }
    }

    /** The update of a rider, run after the entity it rides. */
    public void func_70098_U() {
        if (field_70154_o.field_70128_L) {
            field_70154_o = null;
            return;
        }
        field_70159_w = field_70181_x = field_70179_y = 0;
        func_70071_h_();
        if (field_70154_o != null)
            func_70107_b(field_70154_o.field_70165_t, field_70154_o.field_70163_u + field_70154_o.field_70131_O * 0.75, field_70154_o.field_70161_v);
    }

    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70027_ad() {
        return !field_70178_ae && fire > 0;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // In this stub a plain entity reports the hit as taken unless it is invulnerable; the
        // host's base entity returns false either way.
        return !func_180431_b(source);
    }

    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneak) {
        sneaking = sneak;
    }

    public void func_85030_a(String sound, float volume, float pitch) {
    }

    public EntityItem func_145778_a(Item item, int size, float offsetY) {
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, new ItemStack(item, size, 0));
        field_70170_p.func_72838_d(drop);
        return drop;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null)
            customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        // A used identifier is overwritten here; Forge instead appends a number to make it unique
        // and returns that.
        extendedProperties.put(identifier, properties);
        properties.init(this, field_70170_p);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    public void func_70109_d(NBTTagCompound tag) {
        // Position is saved as PosX, PosY and PosZ here, unlike the host's "Pos" list, and motion
        // and rotation are not saved.
        tag.func_74780_a("PosX", field_70165_t);
        tag.func_74780_a("PosY", field_70163_u);
        tag.func_74780_a("PosZ", field_70161_v);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74777_a("Fire", (short) fire);
        tag.func_74757_a("OnGround", field_70122_E);
        if (customEntityData != null)
            tag.func_74782_a("ForgeData", customEntityData.func_74737_b());
        for (Map.Entry<String, IExtendedEntityProperties> e : extendedProperties.entrySet()) {
            NBTTagCompound props = new NBTTagCompound();
            e.getValue().saveNBTData(props);
            tag.func_74782_a(e.getKey(), props);
        }
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        func_70107_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"));
        field_70143_R = tag.func_74760_g("FallDistance");
        fire = tag.func_74765_d("Fire");
        field_70122_E = tag.func_74767_n("OnGround");
        if (tag.func_74764_b("ForgeData"))
            customEntityData = tag.func_74775_l("ForgeData");
        for (Map.Entry<String, IExtendedEntityProperties> e : extendedProperties.entrySet())
            if (tag.func_74764_b(e.getKey()))
                e.getValue().loadNBTData(tag.func_74775_l(e.getKey()));
        func_70037_a(tag);
    }
}
