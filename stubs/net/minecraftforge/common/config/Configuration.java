// Stand-in for Forge 1.8's Configuration (the host); the mod declares a field of it and calls nothing.
package net.minecraftforge.common.config;

public class Configuration {
}
