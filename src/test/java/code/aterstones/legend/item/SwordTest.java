/*
 * Measures how often each sword's on-hit effect fires and checks sword tooltips. mob builds a bare
 * EntityLiving with a seeded Random. hits strikes one target 1000 times through the item's hit
 * method, resetting the target before each strike. about accepts a count within 50 of the expected
 * share of 1000. The second test reads the tooltip lines of a nether sword with an added
 * enchantment and of a plain citrin sword.
 */
package code.aterstones.legend.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.recipes.LegendSwordEnchantments;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.Test;

public class SwordTest {
    private final World world = Host.world();

    private EntityLiving mob(long seed) {
        return new EntityLiving(world) {
            {
                // A fixed seed gives each mob a repeatable random sequence.
                field_70146_Z = new Random(seed);
            }
        };
    }

    /** Hits one target 1000 times, clearing it between hits; counts the hits after which it is affected. */
    private int hits(ItemStack sword, Predicate<EntityLiving> affected) {
        EntityLiving attacker = mob(1L), target = mob(2L);
        int count = 0;
        for (int i = 0; i < 1000; i++) {
            // func_70066_B and the removal of every registered potion reset the target, so each
            // hit is judged alone. Null gaps in the potion array are skipped.
            target.func_70066_B();
            for (Potion potion : Potion.field_76425_a)
                if (potion != null)
                    target.func_82170_o(potion.field_76415_H);
            sword.func_77973_b().func_77644_a(sword, target, attacker);
            if (affected.test(target))
                count++;
        }
        return count;
    }

    private static Predicate<EntityLiving> has(Potion potion) {
        return target -> target.func_70660_b(potion) != null;
    }

    private static boolean about(double share, int count) {
        // The window is under 50 either side, so a share of 0.25 accepts 201 to 299 hits.
        return Math.abs(count - share * 1000) < 50;
    }

    @Test
    public void swordsApplyTheirEffectsByChanceAndOnlyTheLegendSwordNeverWears() {
        ItemStack nether = new ItemStack(LegendItems.netherSword);
        assertTrue(about(0.25, hits(nether, EntityLiving::func_70027_ad)));
        // The nether sword takes damage from the hits, unlike the legend sword checked below.
        assertTrue(nether.func_77952_i() > 0);

        assertTrue(about(0.25, hits(new ItemStack(LegendItems.citrinSword), has(Potion.field_76436_u))));

        ItemStack legend = new ItemStack(LegendItems.legendSword);
        LegendSwordEnchantments.applyEnchantment("weakness2", legend);
        // weakness2 must fire on about half the hits, and the legend sword must still show no
        // damage afterwards.
        assertTrue(about(0.5, hits(legend, has(Potion.field_76437_t))));
        assertEquals(0, legend.func_77952_i());
        ItemStack diamond = new ItemStack(LegendItems.diamondSword);
        LegendSwordEnchantments.applyEnchantment("blindness", diamond);
        assertTrue(about(0.25, hits(diamond, has(Potion.field_76440_q))));
    }

    @Test
    public void tooltipsShowTheMaterialLineAndTheEnchantmentLore() {
        List<String> lines = new ArrayList<String>();
        ItemStack nether = new ItemStack(LegendItems.netherSword);
        LegendSwordEnchantments.applyEnchantment("wither2", nether);
        LegendItems.netherSword.func_77624_a(nether, null, lines, false);
        // The material line comes first and the enchantment lore second, each led by a § colour
        // code. The plain citrin sword shows only its material line.
        assertEquals("§c25% Fire Chance", lines.get(0));
        assertEquals("§8+50% Chance Wither", lines.get(1));
        lines.clear();
        LegendItems.citrinSword.func_77624_a(new ItemStack(LegendItems.citrinSword), null, lines, false);
        assertEquals("§225% Poison Chance", lines.get(0));
        assertEquals(1, lines.size());
    }
}
