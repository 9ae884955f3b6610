// Stand-in for Minecraft 1.8's DamageSource (the host): the named sources and the entity ones the mod makes.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    /**
     * No flags are set here; Minecraft marks the fire and lava sources as fire damage.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String field_76373_n;
    private Entity indirect;

    public DamageSource(String type) {
        field_76373_n = type;
    }

    /**
     * Drops the source entity; Minecraft keeps it.
     */
    private static DamageSource of(String type, Entity source, Entity indirect) {
        DamageSource ds = new DamageSource(type);
        ds.indirect = indirect;
        return ds;
    }

    public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
        return of("arrow", arrow, shooter);
    }

    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
        return of("thrown", thrown, thrower);
    }

    public static DamageSource func_76365_a(Entity player) {
        return of("player", player, player);
    }

    public Entity func_76346_g() {
        return indirect;
    }
}
