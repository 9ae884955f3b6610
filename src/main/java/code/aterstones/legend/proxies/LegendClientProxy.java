/*
 * Sets up client-side rendering and inventory tabs, and turns mouse-wheel scrolling over a legend
 * bow into a bow-type change. During init it registers itself for events, registers item and
 * entity renderers, and declares every bow model variant. On each client tick the START phase
 * records the wheel delta and the hotbar slot while the bow passes the in-hand checks. The END
 * phase of that tick picks the next usable enchantment in the scroll direction and sends a
 * PacketUpdateBowType to the server. dWheel and currentSlot carry state from START to END, and a
 * currentSlot of -1 means nothing is pending.
 */
package code.aterstones.legend.proxies;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.entity.EntityObsidianBoat;
import code.aterstones.legend.entity.EntityParachute;
import code.aterstones.legend.entity.render.ParachuteRenderer;
import code.aterstones.legend.entity.render.RenderObsidianBoat;
import code.aterstones.legend.entity.render.RendererLegendArrow;
import code.aterstones.legend.item.ItemLegendBow;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.item.render.LegendArrowModelResource;
import code.aterstones.legend.item.render.LegendBowModelResource;
import code.aterstones.legend.item.render.LegendSwordModelResource;
import code.aterstones.legend.packet.LegendChannel;
import code.aterstones.legend.packet.PacketUpdateBowType;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.recipes.LegendBowEnchantments.Enchantment;
import code.aterstones.legend.saveinv.PlayerSaveTab;
import code.aterstones.legend.util.LegendUtils;

import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Mouse;

import tconstruct.client.tabs.InventoryTabVanilla;
import tconstruct.client.tabs.TabRegistry;

public class LegendClientProxy extends LegendProxy {
		
	/**
	 * Wheel delta from the START phase divided by 120; only the value 1 selects forward order in
	 * the END phase.
	 */
	private int dWheel;
	/**
	 * Hotbar slot recorded at START when a legend bow is in hand, or -1 so END does nothing.
	 */
	private int currentSlot = -1;
	
	@Override
	public void init() {
		// clientTick is an event handler, so it runs only once this object is registered on the
		// buses.
		FMLCommonHandler.instance().bus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
		
		LegendBlocks.registerRenderers(this);
		LegendItems.registerRenderers(this);
		
		//Register an own tab registry only when TConstruct is not loaded
		if(!Loader.isModLoaded("TConstruct")) {
			TabRegistry reg = new TabRegistry();
			FMLCommonHandler.instance().bus().register(reg);
			MinecraftForge.EVENT_BUS.register(reg);
		}
		// Both tabs go into TabRegistry whether the registry comes from this mod or from
		// TConstruct.
		TabRegistry.registerTab(new InventoryTabVanilla());
		TabRegistry.registerTab(new PlayerSaveTab());
		
		registerNBTRenderer(LegendItems.legendSword, new LegendSwordModelResource(LegendItems.legendSword, "legendmod:legendSword"));
		registerNBTRenderer(LegendItems.netherSword, new LegendSwordModelResource(LegendItems.netherSword, "legendmod:netherSword"));
		registerNBTRenderer(LegendItems.diamondSword, new LegendSwordModelResource(LegendItems.diamondSword, "legendmod:diamondSword"));
		registerNBTRenderer(LegendItems.ironSword, new LegendSwordModelResource(LegendItems.ironSword, "legendmod:ironSword"));
		registerNBTRenderer(LegendItems.citrinSword, new LegendSwordModelResource(LegendItems.citrinSword, "legendmod:citrinSword"));
		
		registerNBTRenderer(LegendItems.legendArrow, new LegendArrowModelResource(LegendItems.legendArrow, "legendmod:legendArrow"));
		
		registerNBTRenderer(LegendItems.legendBow, new LegendBowModelResource(LegendItems.legendBow, "legendmod:legendBow"));
		// Builds the base bow model and its three pulling stages, then the same four names for
		// each enchantment registered at this moment. With two enchantments that gives 12 names.
		// An enchantment added after init gets no variants declared here.
		LinkedList<String> list = new LinkedList<String>();
		list.add("legendmod:legendBow");
		list.add("legendmod:legendBow_pulling_0");
		list.add("legendmod:legendBow_pulling_1");
		list.add("legendmod:legendBow_pulling_2");
		for(Enchantment ench : LegendBowEnchantments.getEnchantments()) {
			list.add(ench.getModel());
			list.add(ench.getModel() + "_pulling_0");
			list.add(ench.getModel() + "_pulling_1");
			list.add(ench.getModel() + "_pulling_2");
		}
		ModelBakery.addVariantName(LegendItems.legendBow, list.toArray(new String[list.size()]));
	}

	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event) {
		// START only records state; the packet is sent in the END phase of the same tick.
		if(event.phase == TickEvent.Phase.START) {
			if(isLegendBowInHand(Minecraft.func_71410_x().field_71439_g)) {
				// Integer division, so a raw 120 gives 1, -240 gives -2, and anything from -119 to
				// 119 gives 0.
				dWheel = Mouse.getDWheel() / 120;
				currentSlot = Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c;
			} else {
				// Clears any pending slot so END sends nothing while the bow is not in hand.
				currentSlot = -1;
			}
		} else {
			EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
			// The recorded slot must still pass the same bow, container and player checks at END
			// before any packet is built.
			if(currentSlot != -1 && isLegendBow(p, currentSlot) && dWheel != Mouse.getDWheel()) {
				//Keep the selected hotbar slot on the bow while scrolling
				p.field_71071_by.field_70461_c = currentSlot;

				ItemStack item = p.field_71071_by.func_70448_g();
				boolean normalArrow = true;
				String type = null;
				// Copies the registry's values into a LinkedList so it can also be walked
				// backwards; the order is whatever the backing HashMap yields.
				LinkedList<Enchantment> enchs = new LinkedList<Enchantment>(LegendBowEnchantments.getEnchantments());
				
				Enchantment ench = LegendBowEnchantments.getEnchantment(item);

				Iterator<Enchantment> iter;
				// A dWheel of exactly 1 walks forward; any other value, such as -1 or 2, walks
				// backward.
				if(dWheel == 1)
					iter = enchs.iterator();
				else
					iter = enchs.descendingIterator();
				
				// Moves the iterator just past the bow's current enchantment so the search starts
				// at the next one. With no current enchantment the search starts at the beginning
				// of the chosen direction.
				if(ench != null)
					while(iter.hasNext())
						if(iter.next() == ench)
							break;
				
				Enchantment newEnch = null;

				// Takes the first following enchantment the player may use, using the same test as
				// the server handler. Example: the list is [A, B, C], the bow holds B, the scroll
				// is forward and C's arrow is missing. newEnch then stays null, and the bow
				// returns to plain arrows.
				while(iter.hasNext()) {
					Enchantment testEnch = iter.next();
					if(p.field_71075_bZ.field_75098_d || LegendUtils.getLegendArrowWE(p, testEnch) != null) {
						newEnch = testEnch;
						break;
					}
				}

				if(newEnch != null) {
					normalArrow = false;
					type = newEnch.getKey();
				}

				// A null newEnch sends normalArrow=true with a null type; toBytes then writes no
				// string.
				LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(currentSlot, normalArrow, type));
				
				// Resetting the slot means one recorded scroll produces at most one packet.
				currentSlot = -1;
			}
		}
	}
	
	/**
	 * A null player or an empty hand gives false before the item is inspected. The open container
	 * must also be a ContainerPlayer, and func_70093_af must return true.
	 */
	private boolean isLegendBowInHand(EntityPlayer p) {
		return (p != null) && (p.func_70694_bm() != null)
				&& (p.func_70694_bm().func_77973_b() instanceof ItemLegendBow)
				&& (p.field_71070_bA instanceof ContainerPlayer) && p.func_70093_af();
	}
	
	/**
	 * Runs the same checks as isLegendBowInHand, but on a given inventory slot, so END can check
	 * the slot recorded at START.
	 */
	private boolean isLegendBow(EntityPlayer p, int slot) {
		return (p != null) && (p.field_71071_by.func_70301_a(slot) != null) 
				&& (p.field_71071_by.func_70301_a(slot).func_77973_b() instanceof ItemLegendBow)
				&& (p.field_71070_bA instanceof ContainerPlayer) && p.func_70093_af();
	}
	
	@Override
	public void registerRenderer(Item i, String resource) {
		// Uses "LegendMod" as the domain, so resource "foo" is registered as "LegendMod:foo" with
		// variant "inventory" for metadata 0.
		registerRenderer(i, "LegendMod", resource);
	}

	@Override
	public void registerRenderer(Item i, String mod, String resource) {
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(i, 0, new ModelResourceLocation(mod + ":" + resource, "inventory"));
	}

	@Override
	public void registerNBTRenderer(Item i, ItemMeshDefinition definition) {
		// An ItemMeshDefinition chooses the model location per ItemStack, which lets the bow and
		// swords pick models from their NBT.
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178080_a(i, definition);
	}

	@Override
	public void registerEntityRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityParachute.class, new ParachuteRenderer());
		RenderingRegistry.registerEntityRenderingHandler(EntityLegendArrow.class, new RendererLegendArrow());
		RenderingRegistry.registerEntityRenderingHandler(EntityObsidianBoat.class, new RenderObsidianBoat());
	}
	
}
