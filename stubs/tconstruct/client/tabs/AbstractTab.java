// Stand-in for the inventory-tab library's AbstractTab: a tab above an inventory screen; a click calls onTabClicked.
package tconstruct.client.tabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;

public abstract class AbstractTab extends GuiButton {
    public ItemStack renderStack;

    public AbstractTab(int id, int posX, int posY, ItemStack renderStack) {
        super(id, posX, posY, 28, 32, "");
        this.renderStack = renderStack;
    }

    public abstract void onTabClicked();

    public abstract boolean shouldAddToList();

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        boolean inside = super.func_146116_c(mc, mouseX, mouseY);
        if (inside)
            onTabClicked();
        return inside;
    }
}
