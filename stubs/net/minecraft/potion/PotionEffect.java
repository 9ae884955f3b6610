// Stand-in for Minecraft 1.8's PotionEffect (the host): a potion id with duration and amplifier.
package net.minecraft.potion;

public class PotionEffect {
    private final int potionID;
    private int duration;
    private int amplifier;
    private final boolean isAmbient;
    private final boolean showParticles;

    public PotionEffect(int id, int duration) {
        this(id, duration, 0);
    }

    public PotionEffect(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false, true);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.isAmbient = ambient;
        this.showParticles = showParticles;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potionID, other.duration, other.amplifier, other.isAmbient, other.showParticles);
    }

    /** Keeps the stronger amplifier and, at equal strength, the longer duration. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
        }
    }

    public int func_76456_a() {
        return potionID;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean func_82720_e() {
        return isAmbient;
    }

    public boolean func_180154_f() {
        return showParticles;
    }

    /** One tick passes; false once the effect has run out. */
    public boolean onTick() {
        return --duration > 0;
    }
}
