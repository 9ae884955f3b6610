// Stand-in for FML's loader (the host's part of the start): builds a @Mod class for side client or server as FML
// does (injects @Mod.Instance and the @SidedProxy of that side, calls the @Mod.EventHandler methods with the
// pre-init, init and post-init events) and prints what got registered.
package net.minecraftforge.fml.common.launcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class FMLLoader {
    public static final String MOD_CLASS = "code.aterstones.legend.LegendMod";

    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        load(MOD_CLASS, side);
        System.out.println("Loaded " + MOD_CLASS + " on the " + side.name().toLowerCase() + " side");
        System.out.println("blocks: " + names(Block.field_149771_c.func_148742_b()));
        System.out.println("items: " + names(Item.field_150901_e.func_148742_b()));
        System.out.println("recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        System.out.println("tile entities: " + TileEntity.registered().values());
        System.out.println("entities: " + EntityRegistry.ids());
        System.out.println("world generators: " + GameRegistry.worldGenerators().size());
        System.out.println("channels: " + NetworkRegistry.INSTANCE.channels().keySet() + ", packets: "
                + NetworkRegistry.INSTANCE.channels().get("legendmod").messageTypes());
        Class<?> mod = Class.forName(MOD_CLASS);
        System.out.println("GUI handler: " + NetworkRegistry.INSTANCE.getGuiHandler(instanceOf(mod)).getClass().getName());
        for (String registry : new String[] {"LegendSwordEnchantments", "LegendBowEnchantments"}) {
            Method keys = Class.forName("code.aterstones.legend.recipes." + registry).getMethod("getEnchantments");
            List<String> found = new ArrayList<String>();
            for (Object ench : (Iterable<?>) keys.invoke(null))
                found.add((String) ench.getClass().getMethod("getKey").invoke(ench));
            System.out.println(registry + ": " + found);
        }
    }

    private static List<String> names(Iterable<String> keys) {
        List<String> mine = new ArrayList<String>();
        for (String key : keys)
            if (!key.startsWith("minecraft:"))
                mine.add(key);
        return mine;
    }

    private static Object instanceOf(Class<?> mod) throws Exception {
        for (Field f : mod.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.setAccessible(true);
                return f.get(null);
            }
        }
        return null;
    }

    /** Loads the mod class on the given side and returns its instance. The client side starts the client first. */
    public static Object load(String modClass, Side side) throws Exception {
        if (side == Side.CLIENT && Minecraft.func_71410_x() == null)
            new Minecraft();
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        // Loader.loaded holds only the mods started here, so isModLoaded is false for any other
        // mod id, unlike FML, which knows every discovered mod.
        Loader.loaded.add(mod.modid());
        Loader.activeModId = mod.modid();
        Object instance = type.getDeclaredConstructor().newInstance();
        for (Field f : type.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class))
                f.set(null, instance);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null)
                f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        // Only these three lifecycle events are sent, each in turn to every matching handler; FML
        // also sends others, such as the construction event before pre-init.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method m : type.getDeclaredMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
                    m.invoke(instance, event);
        Loader.activeModId = "minecraft";
        return instance;
    }
}
