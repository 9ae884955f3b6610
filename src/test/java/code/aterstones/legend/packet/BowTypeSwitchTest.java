/*
 * Tests switching the bow's arrow type, first through the client's scroll input and then through
 * packets checked on the server. The constructor makes this player the client's player, puts the
 * bow in slot 0 and poison and wither arrows in slots 12 and 20, and sets func_70095_a true.
 * scroll feeds wheel notches to Mouse, runs a client tick and then a server tick, and reads the
 * bow's type key. send posts a packet and runs the server tick that applies it.
 */
package code.aterstones.legend.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import code.aterstones.legend.Host;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.Test;
import org.lwjgl.input.Mouse;

public class BowTypeSwitchTest {
    private final EntityPlayerMP player = Host.player(Host.world());
    private final ItemStack bow = new ItemStack(LegendItems.legendBow);

    public BowTypeSwitchTest() {
        Minecraft.func_71410_x().field_71439_g = player;
        player.field_71071_by.field_70462_a[0] = bow;
        player.field_71071_by.field_70462_a[12] = arrows("poison");
        player.field_71071_by.field_70462_a[20] = arrows("wither");
        player.func_70095_a(true);
    }

    private static ItemStack arrows(String type) {
        ItemStack arrows = new ItemStack(LegendItems.legendArrow, 4);
        LegendBowEnchantments.applyEnchantment(type, arrows);
        return arrows;
    }

    /** Turns the wheel by the notches and runs one client and one server tick; returns the bow's type. */
    private String scroll(int notches) {
        // Each notch is 120 wheel units, so scroll(-1) adds -120.
        Mouse.addWheel(120 * notches);
        Minecraft.func_71410_x().func_71407_l();
        FMLCommonHandler.instance().onPreServerTick();
        return LegendBowEnchantments.getEnchantmentKey(bow);
    }

    /** Sends the packet and runs one server tick. */
    private void send(PacketUpdateBowType packet) {
        LegendChannel.getChannel().sendToServer(packet);
        FMLCommonHandler.instance().onPreServerTick();
    }

    @Test
    public void sneakingAndScrollingCyclesThroughTheTypesThePlayerHasArrowsFor() {
        // The registry's order is weakness, poison, blindness, wither.
        assertEquals("poison", scroll(1));
        assertEquals("wither", scroll(1));
        // Scrolling past wither gives null, no type, because only poison and wither arrows are
        // held. Scrolling back returns to wither.
        assertNull(scroll(1));
        assertEquals("wither", scroll(-1));

        // With func_70095_a false, with a container set in field_71070_bA, or with field_70461_c
        // at 1, a turn leaves the type at wither.
        player.func_70095_a(false);
        assertEquals("wither", scroll(1));
        player.func_70095_a(true);
        player.field_71070_bA = new Container() {
            public boolean func_75145_c(EntityPlayer p) {
                return true;
            }
        };
        assertEquals("wither", scroll(1));
        // Putting field_71069_bz back in field_71070_bA undoes the container set above.
        player.field_71070_bA = player.field_71069_bz;
        player.field_71071_by.field_70461_c = 1;
        assertEquals("wither", scroll(1));
        player.field_71071_by.field_70461_c = 0;
        // The mod read none of those turns; the device still holds them.
        assertEquals(360, Mouse.getDWheel());

        // With field_75098_d set, all types are offered. After null, the next step is weakness,
        // first in the registry.
        player.field_71075_bZ.field_75098_d = true;
        assertNull(scroll(1));
        assertEquals("weakness", scroll(1));
    }

    @Test
    public void theServerChecksTheSlotTheBowAndTheArrows() {
        // blindness is refused because the player holds no blindness arrows, and unknown because
        // no such type exists.
        send(new PacketUpdateBowType(0, false, "blindness"));
        assertNull(LegendBowEnchantments.getEnchantmentKey(bow));
        send(new PacketUpdateBowType(0, false, "unknown"));
        assertNull(LegendBowEnchantments.getEnchantmentKey(bow));

        // Slot 9 is refused, and the bow stays without a type even though it is placed there.
        player.field_71071_by.field_70462_a[9] = bow;
        send(new PacketUpdateBowType(9, false, "poison"));
        assertNull(LegendBowEnchantments.getEnchantmentKey(bow));

        ItemStack sword = new ItemStack(LegendItems.legendSword);
        player.field_71071_by.field_70462_a[1] = sword;
        // A sword in the named slot is left without a type.
        send(new PacketUpdateBowType(1, false, "poison"));
        assertNull(LegendBowEnchantments.getEnchantmentKey(sword));

        LegendChannel.getChannel().sendToServer(new PacketUpdateBowType(0, false, "poison"));
        // The change waits for the server thread's tick.
        assertNull(LegendBowEnchantments.getEnchantmentKey(bow));
        FMLCommonHandler.instance().onPreServerTick();
        assertEquals("poison", LegendBowEnchantments.getEnchantmentKey(bow));
        // With field_75098_d set, blindness is accepted without arrows. The packet with true and
        // null leaves the bow with no type.
        player.field_71075_bZ.field_75098_d = true;
        send(new PacketUpdateBowType(0, false, "blindness"));
        assertEquals("blindness", LegendBowEnchantments.getEnchantmentKey(bow));
        send(new PacketUpdateBowType(0, true, null));
        assertNull(LegendBowEnchantments.getEnchantmentKey(bow));
    }
}
