/*
 * Provides the mod's single creative tab, which shows LegendItems.crystal as its icon and lists
 * stacks added through addItem ahead of whatever the base tab collects.
 */
package code.aterstones.legend.creativetabs;

import code.aterstones.legend.item.LegendItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LegendTabs {
	public static final LegendTab legendTab = new LegendTab("Legend");
	
	public static class LegendTab extends CreativeTabs {
		public LegendTab(String label) {
			super(label);
		}
		
		/**
		 * Filled through addItem and removeItem; only read by the client-only listing below.
		 */
		ArrayList<ItemStack> customItems = new ArrayList<ItemStack>();
		
		public void addItem(ItemStack is) {
			customItems.add(is);
		}
		
		public void removeItem(ItemStack is) {
			customItems.remove(is);
		}
		
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() {
            return LegendItems.crystal;
        }
        
        @Override
        @SideOnly(Side.CLIENT)
        public void func_78018_a(List list) {
			// The custom stacks go in before the super call, so they appear first.
			list.addAll(customItems);
			super.func_78018_a(list);
		}
	}
}
