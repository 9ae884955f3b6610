/*
 * Keeps a static registry of sword enchantments keyed by string, and marks an item stack with at
 * most one of those keys under "legend_enchantment" in the stack's tag. Most lookups on a stack
 * read that key and resolve it through the registry, so a key that was removed or never added
 * counts as no enchantment. Hit handling resolves the stack's enchantment, rolls against its
 * probability on the target's random source, and runs the subclass's execute. Enchantments must be
 * registered before stacks are tagged, because applying an unregistered key writes nothing.
 */
package code.aterstones.legend.recipes;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

public class LegendSwordEnchantments {

	/**
	 * Shared by all callers and not synchronized; the first enchantment added under a key keeps
	 * it.
	 */
	private static HashMap<String, Enchantment> enchantments = new HashMap<String, Enchantment>();

	/**
	 * Returns false and leaves the existing entry when the key is taken, so a duplicate never
	 * replaces the first registration.
	 */
	public static boolean addEnchantment(Enchantment ench) {
		if (!enchantments.containsKey(ench.getKey())) {
			enchantments.put(ench.getKey(), ench);
			return true;
		}
		return false;
	}

	/**
	 * A live view of the map's values, so later adds and removals show up in it.
	 */
	public static Collection<Enchantment> getEnchantments() {
		return enchantments.values();
	}

	public static boolean removeEnchantment(String key) {
		return enchantments.remove(key) != null;
	}

	public static boolean isEnchantmentRegistered(String key) {
		return enchantments.containsKey(key);
	}

	public static Enchantment getEnchantment(String key) {
		return enchantments.get(key);
	}

	/**
	 * Null when the stack has no tag or the key is missing or empty; otherwise the key is returned
	 * whether or not it is registered.
	 */
	public static String getEnchantmentKey(ItemStack is) {
		if (is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty()) {
				return key;
			}
		}
		return null;
	}

	public static Enchantment getEnchantment(ItemStack is) {
		String key = getEnchantmentKey(is);
		if (key != null) {
			return getEnchantment(key);
		}
		return null;
	}

	/**
	 * Creates the tag if absent, then writes the key only when the stack holds no registered
	 * enchantment, so an unregistered key already on the stack is overwritten. Returns true only
	 * when it wrote.
	 */
	public static boolean applyEnchantment(String key, ItemStack is) {
		if (isEnchantmentRegistered(key)) {
			if (!is.func_77942_o()) {
				is.func_77982_d(new NBTTagCompound());
			}
			if (!hasEnchantment(is)) {
				is.func_77978_p().func_74778_a("legend_enchantment", key);
				return true;
			}
		}
		return false;
	}

	public static boolean applyEnchantment(Enchantment ench, ItemStack is) {
		return applyEnchantment(ench.getKey(), is);
	}

	/**
	 * Removes the key only if it names a registered enchantment; an unregistered key stays on the
	 * stack and the call returns false.
	 */
	public static boolean unapplyEnchantment(ItemStack is) {
		if (is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty() && isEnchantmentRegistered(key)) {
				is.func_77978_p().func_82580_o("legend_enchantment");
				return true;
			}
		}
		return false;
	}

	public static boolean hasEnchantment(ItemStack is) {
		if (is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty()) {
				return isEnchantmentRegistered(key);
			}
		}
		return false;
	}

	/**
	 * Compares the raw stored key without consulting the registry, unlike the one-argument form.
	 */
	public static boolean hasEnchantment(ItemStack is, String enchKey) {
		if (is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_enchantment");
			if (key != null && !key.isEmpty()) {
				return enchKey.equals(key);
			}
		}
		return false;
	}

	public static String getModel(ItemStack is) {
		Enchantment ench = getEnchantment(is);
		if (ench != null) {
			return ench.getModel();
		}
		return null;
	}

	public static void executeHitEffects(ItemStack is, EntityLivingBase attacker, EntityLivingBase target) {
		Enchantment ench = getEnchantment(is);
		if (ench != null) {
			// A probability of 1 or more fires without drawing a number; otherwise a draw in [0,1)
			// at or below it fires, so 0.25 triggers on about a quarter of hits.
			if (ench.getProbability() >= 1d || target.func_70681_au().nextDouble() <= ench.getProbability()) {
				ench.execute(attacker, target);
			}
		}
	}

	/**
	 * A class that represents an enchantment and its effects
	 */
	public static abstract class Enchantment {
		private final String key;
		private String model;
		private double probablity;
		private List<String> lore;

		public Enchantment(String key, String model, double probablity, List<String> lore) {
			this.key = key;
			this.model = model;
			this.probablity = probablity;
			this.lore = lore;
		}

		public String getKey() {
			return key;
		}

		public String getModel() {
			return model;
		}

		public double getProbability() {
			return probablity;
		}

		public List<String> getLore() {
			return lore;
		}

		public abstract void execute(EntityLivingBase attacker, EntityLivingBase target);
	}

	/**
	 * Put {@link EntityLivingBase} on fire for the specified amount of seconds
	 */
	public static class FireEnchantment extends Enchantment {

		private int seconds;

		public FireEnchantment(String key, int seconds, double probablity, List<String> lore, String model) {
			super(key, model, probablity, lore);
			this.seconds = seconds;
		}

		@Override
		public void execute(EntityLivingBase attacker, EntityLivingBase target) {
			// Zero or negative seconds set nothing.
			if (seconds > 0) {
				target.func_70015_d(seconds);
			}
		}
	}

	/**
	 * Apply a {@link PotionEffect} to the hit target
	 */
	public static class PotionEnchantment extends Enchantment {

		private PotionEffect potion;

		public PotionEnchantment(String key, PotionEffect potion, double probablity, List<String> lore, String model) {
			super(key, model, probablity, lore);
			this.potion = potion;
		}

		@Override
		public void execute(EntityLivingBase attacker, EntityLivingBase target) {
			// Each hit gets a fresh copy of the stored effect, so the template itself is never
			// handed to the target.
			target.func_70690_d(new PotionEffect(potion));
		}
	}
}
