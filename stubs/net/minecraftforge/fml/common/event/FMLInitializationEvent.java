// Stand-in for FML 1.8's FMLInitializationEvent (the host): handed to the mod's @Mod.EventHandler method.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
