/*
 * Opens backpacks the way a player would, by using the held stack. It checks the slot count of
 * each size, that items persist in the stack, and that shift-clicks move items both ways but never
 * move a backpack. It also checks that the client screen binds the texture for the backpack's
 * size.
 */
package code.aterstones.legend.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.LegendMod;
import code.aterstones.legend.backpack.BackpackSize;
import code.aterstones.legend.gui.GuiBackpack;
import code.aterstones.legend.item.ItemBackpack;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.Test;

public class BackpackTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own world and player.
     */
    private final World world = Host.world();
    private final EntityPlayerMP player = Host.player(world);

    /**
     * Puts a new backpack into inventory index 0, the held slot while the selection is 0.
     */
    private ItemStack hold(ItemBackpack backpack) {
        ItemStack stack = new ItemStack(backpack);
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    /**
     * Resets the open container to the player's own before using the item. The result is the
     * backpack's container, or the player's own if nothing opened.
     */
    private Container open(ItemStack backpack, World in) {
        player.field_71070_bA = player.field_71069_bz;
        backpack.func_77973_b().func_77659_a(backpack, in, player);
        return player.field_71070_bA;
    }

    @Test
    public void aBackpackOpensItsSlotsAndKeepsTheirItemsInTheStack() {
        // Backpack slots come first, followed by the player's 36 inventory slots; small has 6,
        // medium 12 and big 18.
        assertEquals(6 + 36, open(hold(LegendItems.smallBackpack), world).field_75151_b.size());
        assertEquals(12 + 36, open(hold(LegendItems.mediumBackpack), world).field_75151_b.size());
        ItemStack big = hold(LegendItems.bigBackpack);
        Container container = open(big, world);
        assertEquals(18 + 36, container.field_75151_b.size());

        // Putting 70 diamonds into the big backpack's last slot writes one entry into the stack's
        // backpack_inventory list.
        container.func_75139_a(17).func_75215_d(new ItemStack(Items.field_151045_i, 70));
        assertEquals(1, big.func_77978_p().func_150295_c("backpack_inventory", 10).func_74745_c());
        ItemStack kept = open(big, world).func_75139_a(17).func_75211_c();
        assertSame(Items.field_151045_i, kept.func_77973_b());
        // The reopened slot holds 64 of the 70.
        assertEquals(64, kept.field_77994_a);

        // While sneaking, using the backpack opens nothing.
        player.func_70095_a(true);
        assertSame(player.field_71069_bz, open(big, world));
        player.func_70095_a(false);
        // A client world opens nothing either.
        assertSame(player.field_71069_bz, open(big, new World(true, 0, 42L)));
    }

    @Test
    public void shiftClicksMoveBetweenBackpackAndInventoryButTheBackpackStays() {
        Container container = open(hold(LegendItems.smallBackpack), world);
        container.func_75139_a(2).func_75215_d(new ItemStack(Items.field_151042_j, 10));
        // Mode 1 is a shift-click; it moves the 10 iron out of backpack slot 2 into inventory
        // index 8.
        container.func_75144_a(2, 0, 1, player);
        assertNull(container.func_75139_a(2).func_75211_c());
        assertEquals(10, player.field_71071_by.field_70462_a[8].field_77994_a);

        player.field_71071_by.field_70462_a[9] = new ItemStack(Items.field_151043_k, 5);
        // Container slot 6 is the first player slot, inventory index 9, and shift-clicking it
        // moves the 5 gold into backpack slot 0.
        container.func_75144_a(6, 0, 1, player);
        assertEquals(5, container.func_75139_a(0).func_75211_c().field_77994_a);

        player.field_71071_by.field_70462_a[3] = new ItemStack(Items.field_151055_y, 7);
        // Container slot 6 + 27 + 3 is hotbar index 3, and its sticks land in index 9, which is
        // empty again.
        container.func_75144_a(6 + 27 + 3, 0, 1, player);
        assertNull(player.field_71071_by.field_70462_a[3]);
        assertEquals(7, player.field_71071_by.field_70462_a[9].field_77994_a);

        player.field_71071_by.field_70462_a[10] = new ItemStack(LegendItems.bigBackpack);
        // Container slot 6 + 27 is hotbar index 0, which holds the open backpack; slot 7 is index
        // 10, which holds another backpack. Neither a click nor a shift-click may pick them up.
        for (int slot : new int[] {6 + 27, 7}) {
            for (int mode : new int[] {0, 1}) {
                assertNull(container.func_75144_a(slot, 0, mode, player));
                assertNull(player.field_71071_by.func_70445_o());
            }
        }
        // The hotbar key of the open backpack, over an empty backpack slot.
        assertNull(container.func_75144_a(2, 0, 2, player));
        assertNull(container.func_75139_a(2).func_75211_c());
        // Both backpacks stay where they were.
        assertTrue(player.field_71071_by.field_70462_a[0].func_77973_b() instanceof ItemBackpack);
        assertTrue(player.field_71071_by.field_70462_a[10].func_77973_b() instanceof ItemBackpack);
    }

    @Test
    public void theClientGetsTheBackpackScreenDrawingItsSizesTexture() {
        hold(LegendItems.mediumBackpack);
        // Asks the registered handler for the client screen, as the game does on the client.
        Object screen = NetworkRegistry.INSTANCE.getGuiHandler(LegendMod.getInstance()).getClientGuiElement(
                LegendMod.GUI_BACKPACK_INDEX, player, new World(true, 0, 42L), 0, 0, 0);
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a((GuiBackpack) screen);
        mc.field_71462_r.func_73863_a(0, 0, 0);
        // Drawing one frame must bind the medium size's texture, and no texture lookup may have
        // missed.
        assertEquals(BackpackSize.MEDIUM.getResource(), mc.func_110434_K().boundTexture);
        assertTrue(mc.func_110434_K().missingTextures.isEmpty());
    }
}
