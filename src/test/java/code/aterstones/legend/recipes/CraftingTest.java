/*
 * Exercises the mod's crafting recipes through the game's CraftingManager. Each test fills a fresh
 * 3x3 InventoryCrafting with grid and asks craft for the matching result in the host world. For
 * some recipes the result is then passed through take, so the crafting slot's pickup logic uses up
 * the ingredients, and isEmpty confirms nothing is left. Shaped recipes, a shapeless recipe,
 * potion-and-sword recipes and a potion-and-arrow recipe are covered. Grids that must match
 * nothing are checked by craft returning null.
 */
package code.aterstones.legend.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

import org.junit.Test;

public class CraftingTest {
    /**
     * Shared by recipe matching in craft and by player creation in take; fetched once for each
     * test instance.
     */
    private final World world = Host.world();

    /** A 3x3 grid, row by row; null leaves a slot empty. */
    private InventoryCrafting grid(Object... slots) {
        // No container is attached (null), so the grid is driven only through the direct slot
        // calls made in this class.
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < slots.length; i++) {
            Object o = slots[i];
            // An Item is wrapped as a one-count stack, while an ItemStack is put in as the very
            // object the caller passed. Null or any other type sets the slot to null. Slots past
            // the last argument are never touched. Example: grid(a, b) fills slots 0 and 1 of the
            // top row and leaves the other seven empty.
            grid.func_70299_a(i, o instanceof ItemStack ? (ItemStack) o : o instanceof Item ? new ItemStack((Item) o) : null);
        }
        return grid;
    }

    private ItemStack craft(InventoryCrafting grid) {
        // A null return means no registered recipe matched this grid, and several assertions below
        // rely on that.
        return CraftingManager.func_77594_a().func_82787_a(grid, world);
    }

    /** Takes the result as the crafting slot does. */
    private void take(InventoryCrafting grid) {
        EntityPlayerMP player = Host.player(world);
        // SlotCrafting wraps the grid, with a separate 1x1 inventory as its result holder at index
        // 0. Calling its take hook with a freshly crafted result makes the recipe consume its
        // ingredients, which the isEmpty checks after take then observe.
        new SlotCrafting(player, grid, new InventoryCrafting(null, 1, 1), 0, 0, 0).func_82870_a(player, craft(grid));
    }

    private static ItemStack wool(int colour) {
        // The colour argument becomes the stack's metadata; the count is always one.
        return new ItemStack(Blocks.field_150325_L, 1, colour);
    }

    private static boolean isEmpty(InventoryCrafting grid) {
        // True only when every slot, whatever the grid size, holds null.
        for (int i = 0; i < grid.func_70302_i_(); i++)
            if (grid.func_70301_a(i) != null)
                return false;
        return true;
    }

    @Test
    public void shapedRecipesCraftTheirItems() {
        Item iron = Items.field_151042_j, gem = Items.field_151045_i;
        // Shaped recipes are compared by the item of the result only: a ring of eight iron around
        // an empty centre, two ingots above the handle in the right column, and gems around either
        // centre item in two different layouts.
        assertSame(Item.func_150898_a(LegendBlocks.ironFurnace), craft(grid(iron, iron, iron, iron, null, iron, iron, iron, iron)).func_77973_b());
        Item ingot = LegendItems.legendIngot;
        assertSame(LegendItems.legendSword, craft(grid(null, null, ingot, null, null, ingot, null, null, LegendItems.swordHandle)).func_77973_b());
        assertSame(LegendItems.diamondApple, craft(grid(gem, gem, gem, gem, Items.field_151034_e, gem, gem, gem, gem)).func_77973_b());
        assertSame(LegendItems.diamondApple, craft(grid(null, gem, null, gem, Items.field_151153_ao, gem, null, gem, null)).func_77973_b());

        // This pattern depends on exact wool metadata. Changing slot 5 from 7 to 8 on the next
        // line keeps the shape but matches nothing, so the recipe compares damage values, not just
        // items.
        ItemStack wupsifant = craft(grid(wool(15), wool(0), wool(11), wool(11), wool(11), wool(7), wool(15), null, wool(15)));
        assertSame(Item.func_150898_a(LegendBlocks.wupsifant), wupsifant.func_77973_b());
        assertNull(craft(grid(wool(15), wool(0), wool(11), wool(11), wool(11), wool(8), wool(15), null, wool(15))));

        ItemStack planks = new ItemStack(Blocks.field_150344_f);
        // Eight different wool variants surround the planks, and all nine slots must be used up
        // once the result is taken.
        InventoryCrafting backpack = grid(wool(1), wool(2), wool(3), wool(4), planks, wool(5), wool(6), wool(7), wool(14));
        assertSame(LegendItems.smallBackpack, craft(backpack).func_77973_b());
        take(backpack);
        assertTrue(isEmpty(backpack));
    }

    @Test
    public void shapelessPowderTakesItsIngredientsInAnySlots() {
        InventoryCrafting powder = grid(null, Items.field_151045_i, null, null, null, new ItemStack(Blocks.field_150343_Z), LegendItems.crystal);
        assertSame(LegendItems.legendPowder, craft(powder).func_77973_b());
        assertNull(craft(grid(Items.field_151045_i, LegendItems.crystal)));
    }

    @Test
    public void potionsEnchantASwordOfTheRecipesMaterialKeepingItsDamageAndTags() {
        // Damage 37 and a custom name are set so the test can see that the crafted sword carries
        // both over from the input sword.
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77964_b(37);
        sword.func_151001_c("Blade");
        ItemStack potion = new ItemStack(Items.field_151068_bn, 1, 8196);
        // Four separate copies of the potion keep the slots from sharing one stack object. The
        // potions sit in slots 0, 2, 4 and 7, and the sword is in slot 1.
        InventoryCrafting grid = grid(potion.func_77946_l(), sword, potion.func_77946_l(), null, potion.func_77946_l(), null, null, potion.func_77946_l());

        ItemStack result = craft(grid);
        // The result is LegendItems.ironSword rather than the input's item. The enchantment read
        // from it is the same object the registry holds under poison.
        assertSame(LegendItems.ironSword, result.func_77973_b());
        assertSame(LegendSwordEnchantments.getEnchantment("poison"), LegendSwordEnchantments.getEnchantment(result));
        assertEquals(37, result.func_77952_i());
        assertEquals("Blade", result.func_82833_r());
        // Taking the result must consume the sword and all four potions.
        take(grid);
        assertTrue(isEmpty(grid));
    }

    @Test
    public void swordRecipesRefuseWrongCountsMaterialsAndEnchantedSwords() {
        ItemStack potion = new ItemStack(Items.field_151068_bn, 1, 8196);
        ItemStack iron = new ItemStack(Items.field_151040_l);
        // Each grid differs from a working recipe in one way: three potions, five potions, a
        // different sword item, a sword that already holds an enchantment, or four potions plus an
        // extra item. Every one must give null.
        assertNull(craft(grid(iron, potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l())));
        assertNull(craft(grid(iron, potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l())));
        ItemStack gold = new ItemStack(Items.field_151010_B);
        assertNull(craft(grid(gold, potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l())));
        ItemStack enchanted = new ItemStack(LegendItems.ironSword);
        LegendSwordEnchantments.applyEnchantment("fire", enchanted);
        assertNull(craft(grid(enchanted, potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l())));
        assertNull(craft(grid(iron, potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l(), potion.func_77946_l(), Items.field_151055_y)));
    }

    @Test
    public void aPotionAndFourArrowsMakeTwoLegendArrowsOfItsType() {
        Item arrow = Items.field_151032_g;
        // One potion in slot 1 among four arrows. The result count must be 2, and its enchantment
        // must be the bow registry's wither entry.
        InventoryCrafting grid = grid(arrow, new ItemStack(Items.field_151068_bn, 1, 8204), arrow, arrow, arrow);
        ItemStack result = craft(grid);
        assertSame(LegendItems.legendArrow, result.func_77973_b());
        assertEquals(2, result.field_77994_a);
        assertSame(LegendBowEnchantments.getEnchantment("wither"), LegendBowEnchantments.getEnchantment(result));
        take(grid);
        assertTrue(isEmpty(grid));
        // The same arrows without the potion match no recipe.
        assertNull(craft(grid(arrow, arrow, arrow, arrow)));
    }
}
