// Stand-in for Minecraft 1.8's EntityLivingBase with Forge's hooks (the host): health, potion effects, armour
// slots, which add their max-health modifiers; damage posts LivingAttackEvent first, death posts LivingDeathEvent,
// each update posts LivingUpdateEvent.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<Integer, PotionEffect>();
    private float health;
    protected boolean dead;

    public EntityLivingBase(World world) {
        super(world);
        health = 20.0F;
    }

    protected void func_70088_a() {
    }

    /** 20, plus the max-health modifiers of operation 0 that the armour's items give. */
    public float func_110138_aP() {
        // The host reads the max-health attribute with all its modifiers; this stub adds only the
        // armour's operation-0 modifiers to 20.
        float max = 20.0F;
        for (int slot = 0; slot < 4; slot++)
            if (func_82169_q(slot) != null)
                for (Object modifier : func_82169_q(slot).func_77973_b().func_111205_h().get(SharedMonsterAttributes.field_111267_a.func_111108_a()))
                    if (((AttributeModifier) modifier).func_111169_c() == 0)
                        max += ((AttributeModifier) modifier).func_111164_d();
        return max;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0, Math.min(value, func_110138_aP()));
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public abstract ItemStack func_70694_bm();

    public abstract ItemStack func_82169_q(int slot);

    public boolean func_70613_aW() {
        return !field_70170_p.field_72995_K;
    }

    public boolean func_70067_L() {
        return !field_70128_L;
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    public PotionEffect func_70660_b(net.minecraft.potion.Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_76456_a());
        if (old != null)
            old.func_76452_a(effect);
        else
            activePotionsMap.put(effect.func_76456_a(), effect);
    }

    public void func_82170_o(int id) {
        activePotionsMap.remove(id);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
            return false;
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0)
            return false;
        // Damage comes off health directly in this stub, with no armour reduction and no
        // hurt-resistance time between hits as in the host.
        health = Math.max(0, health - amount);
        if (health <= 0)
            func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
            return;
        dead = true;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // The multiplier is ignored here; the host multiplies by it, subtracts any jump boost and
        // posts Forge's fall event first.
        int damage = (int) Math.ceil(distance - 3.0F);
        if (damage > 0)
            func_70097_a(DamageSource.field_76379_h, damage);
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
            return;
        super.func_70071_h_();
        Iterator<PotionEffect> it = activePotionsMap.values().iterator();
        while (it.hasNext())
            if (!it.next().onTick())
                it.remove();
        func_70636_d();
    }

    /** The living movement: move by the motion, then fall. */
    public void func_70636_d() {
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08) * 0.98;
        field_70159_w *= 0.91;
        field_70179_y *= 0.91;
    }

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", health);
    }

    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("HealF"))
            health = tag.func_74760_g("HealF");
    }
}
