// Stand-in for Minecraft 1.8's CraftingManager (the host): the recipe list, recipes built from the arguments mods
// pass (an Item or Block without metadata matches any metadata), and the look-up of the first matching recipe.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() {
        return INSTANCE;
    }

    public List<IRecipe> func_77592_b() {
        return recipes;
    }

    static ItemStack stackOf(Object o) {
        if (o instanceof ItemStack)
            return ((ItemStack) o).func_77946_l();
        if (o instanceof Item)
            return new ItemStack((Item) o, 1, 32767);
        if (o instanceof Block)
            return new ItemStack((Block) o, 1, 32767);
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    static boolean fits(ItemStack wanted, ItemStack given) {
        if (wanted == null || given == null)
            return wanted == given;
        return wanted.func_77973_b() == given.func_77973_b()
                && (wanted.func_77960_j() == 32767 || wanted.func_77960_j() == given.func_77960_j());
    }

    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // Only single String rows are read in this stub, unlike Minecraft, which also accepts the
        // rows as one String array.
        while (i < params.length && params[i] instanceof String)
            rows.add((String) params[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i + 1 < params.length; i += 2)
            keys.put((Character) params[i], stackOf(params[i + 1]));
        int width = rows.get(0).length(), height = rows.size();
        ItemStack[] input = new ItemStack[width * height];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                input[x + y * width] = keys.get(rows.get(y).charAt(x));
        ShapedRecipes recipe = new ShapedRecipes(width, height, input, output);
        recipes.add(recipe);
        return recipe;
    }

    public void func_77596_b(ItemStack output, Object... params) {
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (Object o : params)
            inputs.add(stackOf(o));
        recipes.add(new ShapelessRecipes(output, inputs));
    }

    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        for (IRecipe recipe : recipes)
            if (recipe.func_77569_a(inv, world))
                return recipe.func_77572_b(inv);
        return null;
    }

    public ItemStack[] func_180303_b(InventoryCrafting inv, World world) {
        for (IRecipe recipe : recipes)
            if (recipe.func_77569_a(inv, world))
                return recipe.func_179532_b(inv);
        ItemStack[] left = new ItemStack[inv.func_70302_i_()];
        for (int i = 0; i < left.length; i++)
            left[i] = inv.func_70301_a(i);
        return left;
    }
}
