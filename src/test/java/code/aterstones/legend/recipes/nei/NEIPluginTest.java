/*
 * Checks the NEI recipe handlers the mod registers. The static block starts the host world and
 * runs NEILegendConfig.loadConfig, which fills API.craftingHandlers and API.usageHandlers before
 * any test runs. handler looks up a registered handler by exact class. crafting and usage clear
 * that handler's arecipes list, ask it to load recipes for an id and arguments, and return how
 * many it produced. The tests compare those counts with fixed numbers and then inspect the cached
 * recipes.
 */
package code.aterstones.legend.recipes.nei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendSwordEnchantments;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.ShapelessRecipeHandler.CachedShapelessRecipe;
import codechicken.nei.recipe.TemplateRecipeHandler;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class NEIPluginTest {
    static {
        Host.world();
        // Must run before any handler lookup; without it handler throws AssertionError for every
        // type.
        new NEILegendConfig().loadConfig();
    }

    private static TemplateRecipeHandler handler(Class<?> type, boolean usage) {
        for (TemplateRecipeHandler h : usage ? API.usageHandlers : API.craftingHandlers)
            if (h.getClass() == type)
                return h;
        throw new AssertionError(type + " is not registered");
    }

    private static int crafting(Class<?> type, String id, Object... what) {
        TemplateRecipeHandler h = handler(type, false);
        // The handler instance is shared across calls, so its list is cleared first; otherwise it
        // would still hold recipes from an earlier load.
        h.arecipes.clear();
        h.loadCraftingRecipes(id, what);
        return h.arecipes.size();
    }

    private static int usage(Class<?> type, String id, Object... what) {
        TemplateRecipeHandler h = handler(type, true);
        h.arecipes.clear();
        h.loadUsageRecipes(id, what);
        return h.arecipes.size();
    }

    @Test
    public void theSwordHandlerListsEachSwordRecipeWithItsSwordAndPotions() {
        // 50 sword recipes are listed under the crafting id. Exactly 10 of them produce a legend
        // sword carrying poison.
        assertEquals(50, crafting(LegendSwordRecipeHandler.class, "crafting"));
        ItemStack poisonSword = new ItemStack(LegendItems.legendSword);
        LegendSwordEnchantments.applyEnchantment("poison", poisonSword);
        assertEquals(10, crafting(LegendSwordRecipeHandler.class, "item", poisonSword));

        ItemStack potion = new ItemStack(Items.field_151068_bn, 1, 8204);
        assertEquals(10, usage(LegendSwordRecipeHandler.class, "item", potion));
        CachedShapelessRecipe recipe = (CachedShapelessRecipe) handler(LegendSwordRecipeHandler.class, true).arecipes.get(0);
        PositionedStack sword = recipe.ingredients.get(0);
        assertTrue(sword.item.func_77973_b() instanceof net.minecraft.item.ItemSword);
        int potions = recipe.ingredients.size() - 1;
        assertTrue(potions == 4 || potions == 8);
        assertEquals(8204, recipe.ingredients.get(1).item.func_77960_j());
        assertEquals(10, usage(LegendSwordRecipeHandler.class, "item", new ItemStack(Items.field_151040_l)));
        assertEquals(0, usage(LegendSwordRecipeHandler.class, "item", new ItemStack(LegendItems.crystal)));
    }

    @Test
    public void theIronFurnaceHandlerListsVanillaAndIronFurnaceSmelting() {
        assertEquals(3 + 5, crafting(IronFurnaceRecipeHandler.class, "smelting"));
        assertEquals(3 + 5, usage(IronFurnaceRecipeHandler.class, "fuel"));
        assertEquals(1, crafting(IronFurnaceRecipeHandler.class, "item", new ItemStack(LegendItems.legendIngot)));
        assertEquals(2, crafting(IronFurnaceRecipeHandler.class, "item", new ItemStack(Items.field_151042_j)));
        assertEquals(1, usage(IronFurnaceRecipeHandler.class, "item", new ItemStack(LegendItems.legendPowder)));
        TemplateRecipeHandler.CachedRecipe pair = handler(IronFurnaceRecipeHandler.class, true).arecipes.get(0);
        assertSame(LegendItems.legendIngot, pair.getResult().item.func_77973_b());
    }
}
