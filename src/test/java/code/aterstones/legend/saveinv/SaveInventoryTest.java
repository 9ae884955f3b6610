/*
 * Checks the extra per-player inventory that ExtendedPlayer keeps. The tests cover opening it from
 * a tab on the inventory screen, dropping or keeping its contents on death through
 * ExtendedPlayerDropItemsEvent, and writing it to and reading it from player NBT. All tests work
 * on the client singleton and one host player. Screens are driven by simulated clicks, and
 * server-side steps by onPreServerTick and by func_72368_a of a new ServerConfigurationManager.
 */
package code.aterstones.legend.saveinv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.extendedplayer.ExtendedPlayer;
import code.aterstones.legend.extendedplayer.ExtendedPlayerDropItemsEvent;
import code.aterstones.legend.gui.GuiSaveInv;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.Test;

import tconstruct.client.tabs.InventoryTabVanilla;

public class SaveInventoryTest {
    private final World world = Host.world();
    private final EntityPlayerMP player = Host.player(world);
    private final Minecraft mc = Minecraft.func_71410_x();

    private static ItemStack saved(EntityPlayer player, int slot) {
        // Reads the given slot of that player's extra inventory; returns null when the slot is
        // empty.
        return ExtendedPlayer.get(player).getInventory().func_70301_a(slot);
    }

    private void click(Class<?> tab) {
        for (GuiButton button : mc.field_71462_r.buttons())
            if (tab.isInstance(button)) {
                // Clicks one past the button's two stored coordinates with mouse button 0. Only
                // the first button of the requested type is clicked.
                mc.field_71462_r.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
                return;
            }
        throw new AssertionError("no " + tab.getSimpleName() + " on the screen");
    }

    @Test
    public void theSaveTabOpensTheSaveInventoryAtTheNextServerTick() {
        // The client needs this player set before the screen is opened.
        mc.field_71439_g = player;
        mc.func_147108_a(new GuiInventory(player));
        click(PlayerSaveTab.class);
        // Right after the click, the player's open container is still the default one, so the
        // switch does not happen during the click.
        assertSame(player.field_71069_bz, player.field_71070_bA);

        // The pre-server-tick hook performs the deferred opening.
        FMLCommonHandler.instance().onPreServerTick();
        ContainerSaveInv open = (ContainerSaveInv) player.field_71070_bA;
        // The extra container has 8 slots more than 45. Slot 45, the first of those extra slots,
        // is filled below.
        assertEquals(45 + 8, open.field_75151_b.size());
        assertTrue(mc.field_71462_r instanceof GuiSaveInv);

        open.func_75139_a(45).func_75215_d(new ItemStack(Items.field_151045_i, 3));
        // Filling slot 45 must at once produce one entry in the save_inventory list of the
        // persisted tag, read with NBT tag type 10 (compound).
        NBTTagCompound persisted = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
        assertEquals(1, persisted.func_150295_c("save_inventory", 10).func_74745_c());

        click(InventoryTabVanilla.class);
        assertTrue(mc.field_71462_r instanceof GuiInventory);
    }

    /**
     * Registered on the Forge event bus. It sets shouldDrop to the opposite of keep, so flipping
     * keep between deaths turns dropping off.
     */
    public static class Keeper {
        boolean keep;

        @SubscribeEvent
        public void onDrop(ExtendedPlayerDropItemsEvent event) {
            event.shouldDrop = !keep;
        }
    }

    @Test
    public void deathDropsTheSavedItemsUnlessAListenerKeepsThemForTheRespawn() {
        Keeper keeper = new Keeper();
        MinecraftForge.EVENT_BUS.register(keeper);
        ExtendedPlayer.get(player).getInventory().func_70299_a(2, new ItemStack(Items.field_151043_k, 4));
        // The 100 damage kills the player. Slot 2 is emptied, and the gold stack appears as the
        // last entity in the world's list.
        player.func_70097_a(DamageSource.field_76376_m, 100);
        assertNull(saved(player, 2));
        EntityItem drop = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertSame(Items.field_151043_k, drop.func_92059_d().func_77973_b());

        keeper.keep = true;
        // With keep now true, the player returned by func_72368_a is given a stack in slot 7 and
        // killed in turn.
        EntityPlayerMP next = new ServerConfigurationManager().func_72368_a(player, 0, false);
        ExtendedPlayer.get(next).getInventory().func_70299_a(7, new ItemStack(Items.field_151042_j, 6));
        int entities = world.field_72996_f.size();
        next.func_70097_a(DamageSource.field_76376_m, 100);
        // No entity is added by the second death, because the listener kept the items.
        assertEquals(entities, world.field_72996_f.size());
        EntityPlayerMP respawned = new ServerConfigurationManager().func_72368_a(next, 0, false);
        // A further func_72368_a call carries the kept slot 7 stack of 6 over to the new player
        // object.
        assertEquals(6, saved(respawned, 7).field_77994_a);
    }

    @Test
    public void savedItemsSurviveWritingAndReadingThePlayer() {
        ExtendedPlayer.get(player).getInventory().func_70299_a(0, new ItemStack(Items.field_151045_i, 9));
        NBTTagCompound tag = new NBTTagCompound();
        // The player is written into a fresh compound and read into a separate EntityPlayerMP.
        // Slot 0's count and item must survive the round trip.
        player.func_70109_d(tag);
        EntityPlayerMP loaded = new EntityPlayerMP(world);
        loaded.func_70020_e(tag);
        assertEquals(9, saved(loaded, 0).field_77994_a);
        assertSame(Items.field_151045_i, saved(loaded, 0).func_77973_b());
    }
}
