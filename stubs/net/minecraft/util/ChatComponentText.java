// Stand-in for Minecraft 1.8's ChatComponentText (the host): plain text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    public ChatComponentText(String text) {
    }
}
