/*
 * Client screen for ContainerSaveInv. When it opens, it lays out the shared inventory tabs with
 * PlayerSaveTab marked as current. Each frame, it draws one background texture behind the
 * container's slots.
 */
package code.aterstones.legend.gui;

import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.saveinv.PlayerSaveTab;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import tconstruct.client.tabs.TabRegistry;

/**
 * The save inventory, with the row of inventory tabs above it; its own tab is the selected one.
 */
public class GuiSaveInv extends GuiContainer {
	private static final ResourceLocation texture = new ResourceLocation("legendmod:textures/gui/saveInventory.png");
	
	public GuiSaveInv(ContainerSaveInv container) {
		super(container);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The tabs are placed from the screen's left and top offsets, so this must run after super
		// has set them.
		TabRegistry.updateTabValues(field_147003_i, field_147009_r, PlayerSaveTab.class);
		// Adds the tabs to the screen's button list, so they are drawn and clicked like the
		// screen's buttons.
		TabRegistry.addTabsToList(field_146292_n);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
