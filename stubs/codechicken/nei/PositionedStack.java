// Stand-in for NEI's PositionedStack (the recipe-viewer mod): a slot of a shown recipe and the stacks it may show.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public final int relx;
    public final int rely;
    public ItemStack[] items;
    public ItemStack item;

    public PositionedStack(Object object, int x, int y) {
        relx = x;
        rely = y;
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        if (object instanceof ItemStack)
            stacks.add(((ItemStack) object).func_77946_l());
        else if (object instanceof List)
            for (Object o : (List<?>) object)
                stacks.add(((ItemStack) o).func_77946_l());
        items = stacks.toArray(new ItemStack[0]);
        item = items.length > 0 ? items[0] : null;
    }

    public boolean contains(ItemStack stack) {
        for (ItemStack s : items)
            if (NEIServerUtils.areStacksSameTypeCrafting(s, stack))
                return true;
        return false;
    }

    public void setPermutationToRender(ItemStack stack) {
        item = stack.func_77946_l();
    }
}
