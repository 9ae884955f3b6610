// Stand-in for the inventory-tab library's TabRegistry: keeps the registered tabs; registered as a listener, it
// adds them to the player's inventory screen; other screens add them with updateTabValues and addTabsToList.
package tconstruct.client.tabs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TabRegistry {
    private static final List<AbstractTab> tabList = new ArrayList<AbstractTab>();

    public static void registerTab(AbstractTab tab) {
        tabList.add(tab);
    }

    @SubscribeEvent
    public void guiPostInit(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.gui instanceof GuiInventory) {
            int left = (event.gui.field_146294_l - 176) / 2, top = (event.gui.field_146295_m - 166) / 2;
            updateTabValues(left, top, InventoryTabVanilla.class);
            addTabsToList(event.buttonList);
        }
    }

    /** Lays the tabs in a row above the screen's corner; the tab of the open screen is disabled. */
    public static void updateTabValues(int cornerX, int cornerY, Class<?> selectedButton) {
        int count = 2;
        for (AbstractTab tab : tabList) {
            if (tab.shouldAddToList()) {
                tab.field_146127_k = count;
                tab.field_146128_h = cornerX + (count - 2) * 28;
                tab.field_146129_i = cornerY - 28;
                tab.field_146124_l = !tab.getClass().equals(selectedButton);
                count++;
            }
        }
    }

    public static void addTabsToList(List<GuiButton> buttonList) {
        for (AbstractTab tab : tabList)
            if (tab.shouldAddToList())
                buttonList.add(tab);
    }
}
