package code.aterstones.legend.util;

import static org.junit.Assert.assertEquals;

import code.aterstones.legend.Host;
import code.aterstones.legend.LegendMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.Test;

public class SchedulerTest {

    @Test
    public void aScheduledTaskRunsOnceOnTheServerTickItsDelayLater() throws Exception {
        Host.world();
        List<String> ran = new ArrayList<String>();
        Thread network = new Thread(() -> {
            LegendMod.getScheduler().schedule(() -> ran.add("now"), 0);
            LegendMod.getScheduler().schedule(() -> ran.add("later"), 2);
        });
        network.start();
        network.join();
        assertEquals(0, ran.size());

        FMLCommonHandler.instance().onPreServerTick();
        FMLCommonHandler.instance().onPostServerTick();
        assertEquals(List.of("now"), ran);
        FMLCommonHandler.instance().onPreServerTick();
        assertEquals(1, ran.size());
        FMLCommonHandler.instance().onPreServerTick();
        assertEquals(List.of("now", "later"), ran);
        FMLCommonHandler.instance().onPreServerTick();
        assertEquals(2, ran.size());
    }
}
