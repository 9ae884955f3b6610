// Stand-in for NEI's NEIServerUtils (the recipe-viewer mod): whether two stacks are the same for crafting.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class NEIServerUtils {
    public static boolean areStacksSameTypeCrafting(ItemStack a, ItemStack b) {
        return a != null && b != null && a.func_77973_b() == b.func_77973_b() && (a.func_77960_j() == b.func_77960_j()
                || a.func_77960_j() == 32767 || b.func_77960_j() == 32767 || a.func_77973_b().func_77645_m());
    }
}
