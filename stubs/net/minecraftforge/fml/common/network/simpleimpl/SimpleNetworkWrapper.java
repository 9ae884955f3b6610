// Stand-in for FML 1.8's SimpleNetworkWrapper (the host): a message sent to the server is written with its
// discriminator into a Netty buffer, read back into a new message of the registered class, and handed to the
// handler registered for Side.SERVER. In this single-player stand-in the sender is the client's player.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler> serverHandlers = new HashMap<Integer, IMessageHandler>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler,
            Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        if (side == Side.SERVER)
            serverHandlers.put(discriminator, handler);
    }

    public Map<Integer, Class<? extends IMessage>> messageTypes() {
        return types;
    }

    @SuppressWarnings("unchecked")
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);

        int discriminator = buf.readByte();
        IMessageHandler handler = serverHandlers.get(discriminator);
        if (handler == null)
            return;
        try {
            IMessage received = types.get(discriminator).getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            EntityPlayerMP sender = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
            handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(sender), Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not read a message of channel " + name, e);
        }
    }
}
