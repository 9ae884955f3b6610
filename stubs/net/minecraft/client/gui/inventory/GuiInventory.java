// Stand-in for Minecraft 1.8's GuiInventory (the host): the player's own inventory screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventory extends GuiContainer {
    private static final ResourceLocation inventoryBackground = new ResourceLocation("textures/gui/container/inventory.png");

    public GuiInventory(EntityPlayer player) {
        super(player.field_71069_bz);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.func_110434_K().func_110577_a(inventoryBackground);
    }
}
