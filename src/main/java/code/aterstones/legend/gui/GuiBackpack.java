package code.aterstones.legend.gui;

import code.aterstones.legend.container.ContainerBackpack;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Draws the backpack's texture of its size; the rows of its slots start at the size's height.
 */
public class GuiBackpack extends GuiContainer {
	public GuiBackpack(ContainerBackpack container) {
		super(container);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.func_110434_K().func_110577_a(((ContainerBackpack) field_147002_h).getBackpackSize().getResource());
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
