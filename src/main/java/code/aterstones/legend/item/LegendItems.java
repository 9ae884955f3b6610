/*
 * Declares the mod's item instances as static fields, registers them and their renderers, and
 * applies armor-set effects through two event handlers. registerItems must run before either
 * handler can fire, because it puts an instance of this class on the Forge event bus. It registers
 * the @Ignore-marked swords, bow and arrow by hand and the other Item fields by reflection, keyed
 * by field name. Both handlers score worn armor with getArmorProb: the nether set blocks three
 * damage sources by chance, and the citrin set blocks a fourth and clears or shortens harmful
 * potion effects found through isBadEffect.
 */
package code.aterstones.legend.item;

import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.proxies.LegendProxy;
import code.aterstones.legend.util.Ignore;
import code.aterstones.legend.util.ReflectUtil;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class LegendItems {
	public static final Item crystal = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemCrystal");
	public static final Item citrinIngot = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemCitrinIngot");
	public static final Item legendIngot = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemLegendIngot");
	public static final Item legendPowder = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemLegendPowder");
	public static final Item netherIngot = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemNetherIngot");
	public static final Item netherPowder = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemNetherPowder");
	public static final Item swordHandle = new Item().func_77637_a(LegendTabs.legendTab).func_77655_b("ItemSwordHandle").func_77625_d(1);
	public static final ItemParachute parachute = new ItemParachute();
	public static final ItemObsidianBoat obsidianBoat = new ItemObsidianBoat();
	public static final ItemDiamondApple diamondApple = new ItemDiamondApple();
	public static final ItemBackpack smallBackpack = new ItemBackpack(BackpackSize.SMALL, "ItemBackpackSmall");
	public static final ItemBackpack mediumBackpack = new ItemBackpack(BackpackSize.MEDIUM, "ItemBackpackMedium");
	public static final ItemBackpack bigBackpack = new ItemBackpack(BackpackSize.BIG, "ItemBackpackBig");

	@Ignore
	public static final ItemLegendSword legendSword = new ItemLegendSword(ItemLegendSword.legend, "ItemLegendSword", true);
	@Ignore
	public static final ItemLegendSword netherSword = new ItemLegendSword(ItemLegendSword.nether, "ItemLegendSword_Nether", false);
	@Ignore
	public static final ItemLegendSword diamondSword = new ItemLegendSword(Item.ToolMaterial.EMERALD, "ItemLegendSword_Diamond", false);
	@Ignore
	public static final ItemLegendSword ironSword = new ItemLegendSword(Item.ToolMaterial.IRON, "ItemLegendSword_Iron", false);
	@Ignore
	public static final ItemLegendSword citrinSword = new ItemLegendSword(ItemLegendSword.citrin, "ItemLegendSword_Citrin", false);
	
	@Ignore
	public static final ItemLegendBow legendBow = new ItemLegendBow();
	@Ignore
	public static final ItemLegendArrow legendArrow = new ItemLegendArrow();
	
	public static final ItemLegendArmor legendHelmet = new ItemLegendArmor(ItemLegendArmor.legend, "ItemLegendHelmet", 0, true);
	public static final ItemLegendArmor legendChestplate = new ItemLegendArmor(ItemLegendArmor.legend, "ItemLegendChestplate", 1, true);
	public static final ItemLegendArmor legendLeggings = new ItemLegendArmor(ItemLegendArmor.legend, "ItemLegendLeggings", 2, true);
	public static final ItemLegendArmor legendBoots = new ItemLegendArmor(ItemLegendArmor.legend, "ItemLegendBoots", 3, true);
	public static final ItemNetherArmor netherHelmet = new ItemNetherArmor(ItemNetherArmor.nether, "ItemNetherHelmet", 0, false);
	public static final ItemNetherArmor netherChestplate = new ItemNetherArmor(ItemNetherArmor.nether, "ItemNetherChestplate", 1, false);
	public static final ItemNetherArmor netherLeggings = new ItemNetherArmor(ItemNetherArmor.nether, "ItemNetherLeggings", 2, false);
	public static final ItemNetherArmor netherBoots = new ItemNetherArmor(ItemNetherArmor.nether, "ItemNetherBoots", 3, false);
	public static final ItemCitrinArmor citrinHelmet = new ItemCitrinArmor(ItemCitrinArmor.citrin, "ItemCitrinHelmet", 0, false);
	public static final ItemCitrinArmor citrinChestplate = new ItemCitrinArmor(ItemCitrinArmor.citrin, "ItemCitrinChestplate", 1, false);
	public static final ItemCitrinArmor citrinLeggings = new ItemCitrinArmor(ItemCitrinArmor.citrin, "ItemCitrinLeggings", 2, false);
	public static final ItemCitrinArmor citrinBoots = new ItemCitrinArmor(ItemCitrinArmor.citrin, "ItemCitrinBoots", 3, false);
	
	public static void registerItems() {
		// An instance is needed because onPlayerDamage and onLivingUpdate are instance methods;
		// without this registration neither handler is ever called.
		MinecraftForge.EVENT_BUS.register(new LegendItems());
		
		GameRegistry.registerItem(legendSword, "legendSword");
		GameRegistry.registerItem(netherSword, "netherSword");
		GameRegistry.registerItem(diamondSword, "diamondSword");
		GameRegistry.registerItem(ironSword, "ironSword");
		GameRegistry.registerItem(legendArrow, "legendArrow");
		GameRegistry.registerItem(legendBow, "legendBow");
		GameRegistry.registerItem(citrinSword, "citrinSword");
		
		// Registers each entry ReflectUtil returns for Item fields of this class, with entry.key
		// as the registry name.
		for (ReflectUtil.FieldEntry<Item> entry : ReflectUtil.getFieldEntrys(Item.class, LegendItems.class, null))
			GameRegistry.registerItem(entry.entry, entry.key);
	}
	
	public static void registerRenderers(LegendProxy proxy) {

		// Hands each Item field and its map key to the proxy so a renderer is bound under that
		// name.
		for (Map.Entry<String, Item> entry : ReflectUtil.getFieldsOfTypeWN(Item.class, LegendItems.class, null).entrySet())
			proxy.registerRenderer(entry.getValue(), entry.getKey());
	}
	
	/**
	 * Reflective handle read by isBadEffect; set once by the static block below.
	 */
	private static Field badEffectField;
	static {
		// the first boolean field of Potion marks harmful effects
		for (Field f : Potion.class.getDeclaredFields())
			if (f.getType() == boolean.class) {
				try {
					badEffectField = f;
					badEffectField.setAccessible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Stops at the first boolean field even if setAccessible failed, so later boolean
				// fields are never tried.
				break;
			}
	}
	
	/**
	 * Reads the cached field on the given potion; a value that is not a Boolean, or a reflective
	 * failure, yields false, so callers treat the effect as harmless.
	 */
	public static boolean isBadEffect(Potion potion) {
		try {
			Object obj = badEffectField.get(potion);
			if (!(obj instanceof Boolean))
				return false;
			
			return ((Boolean) obj).booleanValue();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	@SubscribeEvent
	public void onPlayerDamage(LivingAttackEvent event) {
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entityLiving;

			float prob;
			// Nether armor cancels these three sources with chance prob; prob == 1 (a full set,
			// 0.2+0.4+0.3+0.1) skips the random draw, so a full set always blocks.
			if (event.source == DamageSource.field_76370_b || event.source == DamageSource.field_76371_c || event.source == DamageSource.field_76372_a) {
				prob = getArmorProb(player, ItemNetherArmor.nether);
				if (prob == 1 || player.func_70681_au().nextFloat() <= prob) {
					// For the first of the three sources only, func_70066_B is also called on the
					// player before the attack is cancelled.
					if (event.source == DamageSource.field_76370_b)
						player.func_70066_B();
					event.setCanceled(true);
				}
			}
			else if (event.source == DamageSource.field_76376_m) {
				// This source is blocked only by a complete citrin set; a partial set gives no
				// chance at all here.
				prob = getArmorProb(player, ItemCitrinArmor.citrin);
				if (prob >= 1)
					event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		// Limited to EntityPlayerMP, so the effect changes are made only on server-side players.
		if (event.entityLiving instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) event.entityLiving;

			float prob = getArmorProb(player, ItemCitrinArmor.citrin);
			if (prob > 0) {
				Potion potion;
				// Iterates over a copy because effects are removed and re-added inside the loop,
				// which would otherwise alter the collection being walked.
				for (PotionEffect effect : new LinkedList<PotionEffect>(player.func_70651_bq())) {
					// Looks the potion up by the effect's id; null entries are skipped.
					potion = Potion.field_76425_a[effect.func_76456_a()];
					if (potion != null && isBadEffect(potion)) {
						// A full citrin set removes each harmful effect outright.
						if (prob >= 1)
							player.func_82170_o(potion.field_76415_H);
						else {
							player.func_82170_o(potion.field_76415_H);
							
							// A partial set removes the effect and re-adds it with prob*10 less
							// duration and its other properties copied; with slots 0 and 2 worn,
							// prob is 0.5, so a duration of 100 comes back as 95. This repeats on
							// every update event, the compound assignment truncates toward zero,
							// and an effect whose duration reaches 0 or less stays removed.
							int duration = effect.func_76459_b();
							duration -= prob * 10;
							if (duration > 0)
								player.func_70690_d(new PotionEffect(potion.field_76415_H, duration, effect.func_76458_c(), effect.func_82720_e(), effect.func_180154_f()));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Sums a weight for each of the four slots read by func_82169_q whose stack is armor of the
	 * given material: slot 0 adds 0.2, slot 1 adds 0.4, slot 2 adds 0.3 and slot 3 adds 0.1. Empty
	 * slots and other items add nothing, so the result runs from 0 to 1, and a full set of that
	 * material reaches 1.
	 */
	public float getArmorProb(EntityPlayer player, ItemArmor.ArmorMaterial material) {
		float prob = 0f;
		ItemStack stack;
		for (int i = 0; i < 4; i++) {
			stack = player.func_82169_q(i);
			if (stack != null) {
				Item item = stack.func_77973_b();
				if (item instanceof ItemArmor) {
					if (((ItemArmor) item).func_82812_d() == material) {
						switch (i) {
						case 0 : prob += 0.2;
						break;
						case 1 : prob += 0.4;
						break;
						case 2 : prob += 0.3;
						break;
						case 3 : prob += 0.1;
						break;
						}
					}
				}
			}
		}
		return prob;
	}
}
