// Stand-in for Minecraft 1.8's GuiScreen with Forge's init event (the host): a screen with buttons; opening it runs
// initGui and posts InitGuiEvent.Post; a click presses the buttons under it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n))
            if (button.func_146116_c(field_146297_k, mouseX, mouseY))
                func_146284_a(button);
    }

    protected void func_146284_a(GuiButton button) {
    }

    public List<GuiButton> buttons() {
        return field_146292_n;
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
