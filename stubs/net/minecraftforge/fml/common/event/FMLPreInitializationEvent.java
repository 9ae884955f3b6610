// Stand-in for FML 1.8's FMLPreInitializationEvent (the host): handed to the mod's @Mod.EventHandler method.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
