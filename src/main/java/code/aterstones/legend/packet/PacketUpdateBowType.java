/*
 * Carries a hotbar slot, a plain-arrow flag and, only when that flag is false, an enchantment key.
 * The client proxy builds it when the mouse wheel turns, and LegendPacketHandler reads it on the
 * server after decoding.
 */
package code.aterstones.legend.packet;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketUpdateBowType implements IMessage {

	private int slot;
	private boolean normalArrow;
	private String enchantment;
	
	/**
	 * The network layer needs this empty constructor to create the message before fromBytes fills
	 * it in.
	 */
	public PacketUpdateBowType() {}
	public PacketUpdateBowType(int slot, boolean normalArrow, String enchantment) {
		this.slot = slot;
		this.normalArrow = normalArrow;
		this.enchantment = enchantment;
	}
	
	public int getSlot() {
		return slot;
	}
	
	public boolean isNormalArrow() {
		return normalArrow;
	}
	
	public String getEnchantment() {
		return enchantment;
	}
	
	/**
	 * Fields are read in the same order toBytes writes them: int, boolean, then the string only if
	 * the flag is false. With normalArrow true no string follows, and enchantment stays null.
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		slot = buf.readInt();
		normalArrow = buf.readBoolean();
		if(!normalArrow)
			enchantment = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(slot);
		buf.writeBoolean(normalArrow);
		if(!normalArrow)
			ByteBufUtils.writeUTF8String(buf, enchantment);
		
	}

}
