// Stand-in for Minecraft 1.8's ServerConfigurationManager (the host): respawning makes a new player in the old
// one's place, cloned from it as Forge does, and fires the respawn event.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ServerConfigurationManager {
    public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
        World world = old.field_70170_p;
        world.field_72996_f.remove(old);
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_71049_a(old, conqueredEnd);
        world.func_72838_d(player);
        FMLCommonHandler.instance().firePlayerRespawnEvent(player);
        return player;
    }
}
