// Stand-in for Minecraft 1.8's FurnaceRecipes (the host): a few vanilla smelting entries and their experience.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    /**
     * Only three entries are added in this stub, unlike Minecraft, which fills the list with all
     * of the vanilla smelting recipes.
     */
    private FurnaceRecipes() {
        func_151394_a(new ItemStack(Blocks.field_150366_p, 1, 32767), new ItemStack(Items.field_151042_j), 0.7F);
        func_151394_a(new ItemStack(Blocks.field_150352_o, 1, 32767), new ItemStack(Items.field_151043_k), 1.0F);
        func_151394_a(new ItemStack(Blocks.field_150347_e, 1, 32767), new ItemStack(Blocks.field_150348_b), 0.1F);
    }

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        smeltingList.put(input, output);
        experienceList.put(output, experience);
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
            if (CraftingManager.fits(e.getKey(), stack))
                return e.getValue();
        return null;
    }

    public float func_151398_b(ItemStack output) {
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet())
            if (CraftingManager.fits(e.getKey(), output))
                return e.getValue();
        return 0.0F;
    }
}
