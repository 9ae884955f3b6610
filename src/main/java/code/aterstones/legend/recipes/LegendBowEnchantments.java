/*
 * Keeps a static registry of bow enchantments keyed by string, and stores the chosen key in an
 * ItemStack's NBT under "legend_bow_enchantment". The stack helpers read that tag and resolve it
 * against the registry to return models or run a hit effect. For most of these checks, a key whose
 * enchantment is not registered counts as absent. Subclasses define execute: FireEnchantment
 * passes its seconds to the target, and PotionEnchantment gives living targets a copy of its
 * PotionEffect.
 */
package code.aterstones.legend.recipes;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

public class LegendBowEnchantments {

	/**
	 * Because this is a HashMap, the order of getEnchantments is unspecified; that order is also
	 * the scroll order in the client proxy.
	 */
	private static HashMap<String, Enchantment> enchantments = new HashMap<String, Enchantment>();
	
	/**
	 * Duplicate keys are refused: the first registration stays and false is returned.
	 */
	public static boolean addEnchantment(Enchantment ench) {
		if(!enchantments.containsKey(ench.getKey())) {
			enchantments.put(ench.getKey(), ench);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns a live view of the map's values, which changes as enchantments are added or removed.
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
	 * Returns the stored key even if it is not registered; only a missing tag or an empty value
	 * gives null.
	 */
	public static String getEnchantmentKey(ItemStack is) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			if(key != null && !key.isEmpty()) {
				return key;
			}
		}
		return null;
	}
	
	/**
	 * Null both when the stack has no key and when its key is not registered.
	 */
	public static Enchantment getEnchantment(ItemStack is) {
		String key = getEnchantmentKey(is);
		if(key != null)
			return getEnchantment(key);
		else
			return null;
	}
	
	/**
	 * Only registered keys are written. With force false, a stack that already has a registered
	 * key is left unchanged and false is returned; force true overwrites it. A tag compound is
	 * added to a stack that has none, even if no key ends up written.
	 */
	public static boolean applyEnchantment(String key, ItemStack is, boolean force) {
		if(isEnchantmentRegistered(key)) {
			if(!is.func_77942_o())
				is.func_77982_d(new NBTTagCompound());
			
			if(force || !hasEnchantment(is)) {
				is.func_77978_p().func_74778_a("legend_bow_enchantment", key);
				return true;
			}
		}
		return false;
	}
	
	public static boolean applyEnchantment(String key, ItemStack is) {
		return applyEnchantment(key, is, false);
	}
	
	public static boolean applyEnchantment(Enchantment ench, ItemStack is) {
		return applyEnchantment(ench.getKey(), is);
	}
	
	/**
	 * The tag is removed only when it holds a registered key; an unregistered key stays on the
	 * stack and false is returned.
	 */
	public static boolean unapplyEnchantment(ItemStack is) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			if(key != null && !key.isEmpty() && isEnchantmentRegistered(key)) {
				is.func_77978_p().func_82580_o("legend_bow_enchantment");
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks the registry, unlike the two-argument overload below, which compares the stored text
	 * with enchKey and ignores the registry.
	 */
	public static boolean hasEnchantment(ItemStack is) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			if(key != null && !key.isEmpty()) {
				return isEnchantmentRegistered(key);
			}
		}
		return false;
	}
	
	public static boolean hasEnchantment(ItemStack is, String enchKey) {
		if(is.func_77942_o()) {
			String key = is.func_77978_p().func_74779_i("legend_bow_enchantment");
			if(key != null && !key.isEmpty()) {
				return enchKey.equals(key);
			}
		}
		return false;
	}
	
	public static String getModel(ItemStack is) {
		Enchantment ench = getEnchantment(is);
		if(ench != null)
			return ench.model;
		return null;
	}
	
	public static ResourceLocation getModelArrow(ItemStack is) {
		Enchantment ench = getEnchantment(is);
		if(ench != null)
			return ench.arrowModel;
		return null;
	}
	
	/**
	 * Does nothing for stacks without a registered enchantment.
	 */
	public static void executeHitEffects(ItemStack is, EntityLivingBase attacker, EntityLivingBase target) {
		Enchantment ench = getEnchantment(is);
		if(ench != null)
			ench.execute(attacker, target);
	}
	
	public static class FireEnchantment extends Enchantment {

		private int seconds;
		
		public FireEnchantment(String key, int seconds, List<String> lore, String model, ResourceLocation arrowModel, String arrowIModel) {
			super(key, model, arrowIModel, arrowModel, lore);
			this.seconds = seconds;
		}
		
		@Override
		public void execute(Entity attacker, Entity target) {
			// Values of zero or below do nothing.
			if(seconds > 0)
				target.func_70015_d(seconds);
		}
		
	}
	
	public static class PotionEnchantment extends Enchantment {

		private PotionEffect potion;
		
		public PotionEnchantment(String key, PotionEffect potion, List<String> lore, String model, ResourceLocation arrowModel, String arrowIModel) {
			super(key, model, arrowIModel, arrowModel, lore);
			this.potion = potion;
		}
		
		@Override
		public void execute(Entity attacker, Entity target) {
			// Non-living targets are skipped. Each hit gets a new PotionEffect copied from the
			// stored one, so the template itself is never handed out.
			if(target instanceof EntityLivingBase)
				((EntityLivingBase) target).func_70690_d(new PotionEffect(potion));
		}
		
	}
	
	/**
	 * key identifies the enchantment both in the registry and in NBT, and model names the bow
	 * model whose pulling variants the client proxy declares. Subclass constructors take lore,
	 * model, arrowModel and arrowIModel in a different order and pass them on in this order.
	 */
	public static abstract class Enchantment {
		
		private final String key;
		private String model;
		private String arrowIModel;
		private ResourceLocation arrowModel;
		private List<String> lore;
		
		public Enchantment(String key, String model, String arrowIModel, ResourceLocation arrowModel, List<String> lore) {
			this.key = key;
			this.model = model;
			this.arrowIModel = arrowIModel;
			this.arrowModel = arrowModel;
			this.lore = lore;
		}
		
		public String getKey() {
			return key;
		}
		
		public String getModel() {
			return model;
		}
		
		public String getArrowIModel() {
			return arrowIModel;
		}
		
		public ResourceLocation getArrowModel() {
			return arrowModel;
		}
		
		public List<String> getLore() {
			return lore;
		}
		
		public abstract void execute(Entity attacker, Entity target);
		
	}

	
}
