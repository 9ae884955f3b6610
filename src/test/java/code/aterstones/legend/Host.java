package code.aterstones.legend;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.FMLLoader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod on the client side of the stand-in host, once for the test class's JVM, and makes
 * worlds and players.
 */
public class Host {
    static {
        try {
            FMLLoader.load(FMLLoader.MOD_CLASS, Side.CLIENT);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static World world() {
        return new World(false, 0, 42L);
    }

    public static EntityPlayerMP player(World world) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        world.func_72838_d(player);
        return player;
    }
}
