/*
 * Checks a legend arrow entity from shot to pickup. The shoot helper lays a stone floor, places
 * the shooter, spawns an arrow carrying an effect key and ticks the world, and each test then
 * inspects the arrow and what it touched. One test puts a target in the arrow's path and expects
 * the effect on the target only. The other stops the arrow against a block, lets a second player
 * collect it, and round-trips it through NBT to show the key survives.
 */
package code.aterstones.legend.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class LegendArrowTest {
    /**
     * JUnit builds a new instance for each test method, so Host.world() runs once per test and the
     * shooter is built in that world.
     */
    private final World world = Host.world();
    private final EntityPlayerMP shooter = new EntityPlayerMP(world);

    /** Shoots a legend arrow of the type from (0.5, 64, 0.5) along +z, over a stone floor, and ticks the world. */
    private EntityLegendArrow shoot(String ench, int ticks) {
        // The floor runs from z -1 to 11 under y 64, which covers the target at z 7.5 and the
        // blocking block at z 9 used by the tests.
        for (int z = -1; z < 12; z++)
            world.func_175656_a(new BlockPos(0, 63, z), Blocks.field_150348_b.func_176223_P());
        shooter.func_70107_b(0.5, 64, 0.5);
        EntityLegendArrow arrow = new EntityLegendArrow(world, shooter, 2.0F);
        // The key is set before the arrow is spawned, so it carries the type from its first tick.
        arrow.setEnchantment(ench);
        world.func_72838_d(arrow);
        for (int i = 0; i < ticks; i++)
            world.func_72835_b();
        return arrow;
    }

    @Test
    public void aFlyingLegendArrowGivesItsEffectToTheEntityItHits() {
        EntityLiving target = new EntityLiving(world) {
        };
        target.func_70107_b(0.5, 64, 7.5);
        world.func_72838_d(target);
        // The target stands 7 blocks ahead of the shooter along +z, and five ticks must be enough
        // to reach it. The asserts then expect field_70128_L on the arrow, poison and health below
        // 20 on the target, and no poison on the shooter.
        EntityLegendArrow arrow = shoot("poison", 5);
        assertTrue(arrow.field_70128_L);
        assertNotNull(target.func_70660_b(Potion.field_76436_u));
        assertTrue(target.func_110143_aJ() < 20);
        assertNull(shooter.func_70660_b(Potion.field_76436_u));
    }

    @Test
    public void aStuckLegendArrowIsPickedUpWithItsTypeAndKeepsItInNbt() {
        // The block at z 9, one above the floor's level, stops the arrow, and the 8 < z < 9 check
        // shows it stuck just in front of that block.
        world.func_175656_a(new BlockPos(0, 65, 9), Blocks.field_150348_b.func_176223_P());
        EntityLegendArrow arrow = shoot("wither", 20);
        assertFalse(arrow.field_70128_L);
        assertTrue(arrow.field_70161_v > 8 && arrow.field_70161_v < 9);

        // A new player collects the arrow, and the stack is expected in index 0 of its main
        // inventory, holding the legend arrow item with the wither type.
        EntityPlayerMP picker = new EntityPlayerMP(world);
        arrow.func_70100_b_(picker);
        assertTrue(arrow.field_70128_L);
        ItemStack picked = picker.field_71071_by.field_70462_a[0];
        assertSame(LegendItems.legendArrow, picked.func_77973_b());
        assertSame(LegendBowEnchantments.getEnchantment("wither"), LegendBowEnchantments.getEnchantment(picked));

        // Writing to a fresh tag and reading it into a new arrow shows that the type key survives
        // saving, and that field_70251_a reads back as 1.
        NBTTagCompound tag = new NBTTagCompound();
        arrow.func_70109_d(tag);
        EntityLegendArrow loaded = new EntityLegendArrow(world);
        loaded.func_70020_e(tag);
        assertSame(LegendBowEnchantments.getEnchantment("wither"), loaded.getEnchantment());
        assertEquals(1, loaded.field_70251_a);
    }
}
