// Stand-in for FML 1.8's FMLCommonHandler (the host): holds the FML event bus, separate from Forge's.
package net.minecraftforge.fml.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    public void firePlayerRespawnEvent(EntityPlayer player) {
        bus.post(new PlayerEvent.PlayerRespawnEvent(player));
    }

    /** The server calls these at the start and the end of each of its ticks. */
    public void onPreServerTick() {
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
    }

    public void onPostServerTick() {
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
