/*
 * Exercises the legend bow's draw and release against a server player. bow puts the bow in main
 * slot 0 and draws reports whether using it left it as the player's in-use stack. release clears
 * the world's entity list first, so any arrow spawned is entry 0. The first test goes from plain
 * arrows to typed legend arrows to creative mode, checking ammo use, bow wear and the arrow's
 * properties. The second maps draw times to model names.
 */
package code.aterstones.legend.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class BowTest {
    private final World world = Host.world();
    private final EntityPlayerMP player = new EntityPlayerMP(world);

    private ItemStack bow(String ench) {
        ItemStack bow = new ItemStack(LegendItems.legendBow);
        if (ench != null)
            LegendBowEnchantments.applyEnchantment(ench, bow);
        player.field_71071_by.field_70462_a[0] = bow;
        return bow;
    }

    private static ItemStack legendArrows(String ench, int count) {
        ItemStack arrows = new ItemStack(LegendItems.legendArrow, count);
        LegendBowEnchantments.applyEnchantment(ench, arrows);
        return arrows;
    }

    private boolean draws(ItemStack bow) {
        // Passing null first resets the player's in-use stack, so the comparison below sees only
        // the result of this call.
        player.func_71008_a(null, 0);
        LegendItems.legendBow.func_77659_a(bow, world, player);
        return player.func_71011_bu() == bow;
    }

    /** Releases after the given ticks of drawing; returns the arrow spawned, or null. */
    private Entity release(ItemStack bow, int ticks) {
        world.field_72996_f.clear();
        // 72000 - ticks turns the drawn time into the count passed: release(bow, 20) passes 71980.
        LegendItems.legendBow.func_77615_a(bow, world, player, 72000 - ticks);
        return world.field_72996_f.isEmpty() ? null : world.field_72996_f.get(0);
    }

    @Test
    public void theBowDrawsOnlyWithItsAmmoAndShootsPlainOrLegendArrows() {
        ItemStack plainBow = bow(null);
        assertFalse(draws(plainBow));
        player.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151032_g, 2);
        assertTrue(draws(plainBow));
        // Two ticks of drawing spawn nothing and keep both arrows. The 20-tick release then shoots
        // one arrow, so slot 5 ends at 1.
        assertNull(release(plainBow, 2));
        EntityArrow arrow = (EntityArrow) release(plainBow, 20);
        assertFalse(arrow instanceof EntityLegendArrow);
        // The plain arrow has func_70241_g true and field_70251_a 1, and the bow takes 1 damage.
        assertTrue(arrow.func_70241_g());
        assertEquals(1, arrow.field_70251_a);
        assertEquals(1, player.field_71071_by.field_70462_a[5].field_77994_a);
        assertEquals(1, plainBow.func_77952_i());

        ItemStack poisonBow = bow("poison");
        // A bow with the poison type refuses to draw with only plain arrows present; it needs
        // arrows of its own type.
        assertFalse(draws(poisonBow));
        player.field_71071_by.field_70462_a[7] = legendArrows("poison", 1);
        assertTrue(draws(poisonBow));
        // Both enchantments are added after the draw and still affect the shot: the arrow has
        // func_70242_d 3.5 and func_70027_ad true.
        poisonBow.func_77966_a(Enchantment.field_77345_t, 2);
        poisonBow.func_77966_a(Enchantment.field_77343_v, 1);
        EntityLegendArrow legend = (EntityLegendArrow) release(poisonBow, 10);
        assertSame(LegendBowEnchantments.getEnchantment("poison"), legend.getEnchantment());
        assertFalse(legend.func_70241_g());
        assertEquals(3.5, legend.func_70242_d(), 1e-9);
        assertTrue(legend.func_70027_ad());
        // The single typed arrow is used up, emptying slot 7, while the plain arrows in slot 5
        // stay at 1.
        assertNull(player.field_71071_by.field_70462_a[7]);
        assertEquals(1, player.field_71071_by.field_70462_a[5].field_77994_a);

        // With field_75098_d set, the bow draws even though slot 7 is empty, and the arrow comes
        // out with field_70251_a 2.
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(draws(poisonBow));
        EntityLegendArrow creative = (EntityLegendArrow) release(poisonBow, 30);
        assertEquals(2, creative.field_70251_a);
    }

    @Test
    public void theModelFollowsTheDrawStages() {
        ItemStack bow = bow("wither");
        player.func_71008_a(bow, 72000);
        // The full 72000 gives the still model. Thirteen drawn ticks give pulling_0, 14 give
        // pulling_1 and 18 give pulling_2.
        assertEquals("legendmod:witherBow#inventory", LegendItems.legendBow.getModel(bow, player, 72000).toString());
        assertEquals("legendmod:witherBow_pulling_0#inventory", LegendItems.legendBow.getModel(bow, player, 72000 - 13).toString());
        assertEquals("legendmod:witherBow_pulling_1#inventory", LegendItems.legendBow.getModel(bow, player, 72000 - 14).toString());
        assertEquals("legendmod:witherBow_pulling_2#inventory", LegendItems.legendBow.getModel(bow, player, 72000 - 18).toString());
        // A bow with no type falls back to the legendBow name, and a remaining count of 0 gives
        // stage 2.
        assertEquals("legendmod:legendBow_pulling_2#inventory", LegendItems.legendBow.getModel(bow(null), player, 0).toString());
        assertNotNull(player.func_71011_bu());
    }
}
