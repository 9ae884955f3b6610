// Stand-in for Minecraft 1.8's ChatComponentTranslation (the host): a language key with its arguments.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    public ChatComponentTranslation(String key, Object... args) {
    }
}
