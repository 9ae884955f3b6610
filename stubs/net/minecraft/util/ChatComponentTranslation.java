// Stand-in for Minecraft 1.8's ChatComponentTranslation (the host): a language key; the stand-in shows the key.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
    }

    public String func_150260_c() {
        return key;
    }
}
