// Stand-in for the inventory-tab library's InventoryTabVanilla: the tab that opens the player's inventory screen.
package tconstruct.client.tabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class InventoryTabVanilla extends AbstractTab {
    public InventoryTabVanilla() {
        super(0, 0, 0, new ItemStack(Blocks.field_150344_f));
    }

    @Override
    public void onTabClicked() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new GuiInventory(mc.field_71439_g));
    }

    @Override
    public boolean shouldAddToList() {
        return true;
    }
}
