// Stand-in for Minecraft 1.8's CreativeTabs (the host): a tab lists the sub-items of every registered item in it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();

    public void func_78018_a(List list) {
        for (String key : Item.field_150901_e.func_148742_b()) {
            Item item = Item.field_150901_e.func_82594_a(key);
            if (item != null && item.func_77640_w() == this)
                item.func_150895_a(item, this, list);
        }
    }
}
