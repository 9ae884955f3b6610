/*
 * Covers three items by using them on a server player and ticking the world. The parachute test
 * starts the player at y 100 above one stone block and ticks until it lands, checking the
 * parachute entity, the fall and when the item may be dropped. The boat test builds a lava pool,
 * places the boat from above and follows it for 200 ticks. The apple test eats one apple on the
 * server, then finishes one for a player on a World built with true, where no effects may be
 * added.
 */
package code.aterstones.legend.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.entity.EntityObsidianBoat;
import code.aterstones.legend.entity.EntityParachute;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Test;

public class ParachuteBoatAppleTest {
    private final World world = Host.world();
    private final EntityPlayerMP player = Host.player(world);

    @Test
    public void theParachuteSlowsTheFallUntilLandingAndCannotBeDroppedMeanwhile() {
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        player.func_70107_b(0.5, 100, 0.5);
        ItemStack parachute = new ItemStack(LegendItems.parachute);
        LegendItems.parachute.func_77659_a(parachute, world, player);
        // Using the item links the parachute and the player both ways, through field_70153_n and
        // field_70154_o. The parachute sits 2 above the player's y of 100.
        EntityParachute para = (EntityParachute) player.field_70153_n;
        assertSame(player, para.field_70154_o);
        assertEquals(102, para.field_70163_u, 1e-9);
        assertTrue(world.field_72996_f.contains(para));
        // onDroppedByPlayer returns false while the parachute is up, so the item cannot be thrown
        // away during the fall.
        assertFalse(LegendItems.parachute.onDroppedByPlayer(parachute, player));

        float mostFallen = 0;
        // Ticks until field_70122_E is set, keeping the largest field_70143_R seen. It must stay
        // below 1, and health must stay at 20.
        while (!player.field_70122_E) {
            world.func_72835_b();
            mostFallen = Math.max(mostFallen, player.field_70143_R);
        }
        assertTrue(mostFallen < 1);
        assertEquals(20, player.func_110143_aJ(), 0);
        // One more tick after landing kills the parachute and clears field_70153_n, after which
        // dropping is allowed.
        world.func_72835_b();
        assertTrue(para.field_70128_L);
        assertNull(player.field_70153_n);
        assertTrue(LegendItems.parachute.onDroppedByPlayer(parachute, player));

        // Using the item again while a parachute is up kills the current one, here second.
        LegendItems.parachute.func_77659_a(parachute, world, player);
        Entity second = player.field_70153_n;
        LegendItems.parachute.func_77659_a(parachute, world, player);
        assertTrue(second.field_70128_L);

        // Damage 1 selects the name item.ItemParachuteDest.
        LegendItems.parachute.setDamage(parachute, 1);
        assertEquals("item.ItemParachuteDest", parachute.func_77977_a());
    }

    @Test
    public void theObsidianBoatIsPlacedOnLavaFloatsThereUnburntAndBreaksIntoItself() {
        // A 7 by 7 lava pool around the origin, from y 60 to 64. The boat must then settle between
        // 64 and 65.5.
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                for (int y = 60; y <= 64; y++)
                    world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150353_l.func_176223_P());
        player.func_70107_b(0.5, 66, 0.5);
        player.field_70125_A = 90;
        // field_70125_A is set to 90 before use, and the player is taken off the entity list so
        // that the placed boat becomes entry 0.
        world.field_72996_f.remove(player);
        ItemStack boats = new ItemStack(LegendItems.obsidianBoat);
        LegendItems.obsidianBoat.func_77659_a(boats, world, player);
        // Placing the only boat takes the stack to 0, and the boat appears at y 65, one above the
        // top lava layer.
        assertEquals(0, boats.field_77994_a);
        EntityObsidianBoat boat = (EntityObsidianBoat) world.field_72996_f.get(0);
        assertEquals(65, boat.field_70163_u, 1e-9);

        for (int i = 0; i < 200; i++)
            world.func_72835_b();
        assertTrue(boat.field_70163_u > 64 && boat.field_70163_u < 65.5);
        assertFalse(boat.func_70027_ad());
        assertFalse(boat.field_70128_L);

        player.field_71075_bZ.field_75098_d = true;
        // With field_75098_d set, a second boat is placed even though the stack is already 0,
        // giving two entities.
        LegendItems.obsidianBoat.func_77659_a(boats, world, player);
        assertEquals(0, boats.field_77994_a);
        assertEquals(2, world.field_72996_f.size());

        player.field_71075_bZ.field_75098_d = false;
        // Hurting the boat by 10 from the player kills it and adds an EntityItem holding the
        // obsidian boat as the last entity.
        boat.func_70097_a(DamageSource.func_76365_a(player), 10);
        assertTrue(boat.field_70128_L);
        EntityItem drop = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertSame(LegendItems.obsidianBoat, drop.func_92059_d().func_77973_b());
    }

    @Test
    public void theDiamondAppleIsAlwaysEdibleAndGivesItsEffectsOnTheServer() {
        ItemStack apples = new ItemStack(LegendItems.diamondApple, 2);
        player.field_71071_by.field_70462_a[0] = apples;
        // Using the apple makes it the in-use stack. Thirty-two ticks finish eating it, taking one
        // of the two.
        LegendItems.diamondApple.func_77659_a(apples, world, player);
        assertSame(apples, player.func_71011_bu());
        for (int i = 0; i < 32; i++)
            world.func_72835_b();
        assertEquals(1, apples.field_77994_a);
        PotionEffect absorption = player.func_70660_b(Potion.field_76444_x);
        // The effects expected are amplifier 1 with 2399 ticks left for field_76444_x, and
        // amplifier 2 for field_76428_l.
        assertEquals(1, absorption.func_76458_c());
        assertEquals(2399, absorption.func_76459_b());
        assertEquals(2, player.func_70660_b(Potion.field_76428_l).func_76458_c());

        EntityPlayerMP client = new EntityPlayerMP(new World(true, 0, 42L));
        // func_77654_b still takes the last apple for this player, but its effect list stays
        // empty.
        LegendItems.diamondApple.func_77654_b(apples, client.field_70170_p, client);
        assertEquals(0, apples.field_77994_a);
        assertTrue(client.func_70651_bq().isEmpty());
    }
}
