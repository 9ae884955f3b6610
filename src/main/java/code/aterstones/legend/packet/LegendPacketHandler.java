/*
 * Applies a bow-type choice sent by a client on the server side. A PacketUpdateBowType names a
 * hotbar slot and either plain arrows or an enchantment key. The handler either clears the key on
 * the legend bow in that slot or writes the requested key onto it.
 */
package code.aterstones.legend.packet;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.item.ItemLegendBow;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.recipes.LegendBowEnchantments.Enchantment;
import code.aterstones.legend.util.LegendUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class LegendPacketHandler implements IMessageHandler<PacketUpdateBowType, IMessage>{

	/**
	 * Slots outside 0 to 8 are dropped before anything is scheduled, so a slot of 9 or -1 queues
	 * no task. Either way the method ends by returning null.
	 */
	@Override
	public IMessage onMessage(final PacketUpdateBowType message, final MessageContext ctx) {
		//ctx.getServerHandler().field_147369_b -> Player
		if(message.getSlot() > -1 && message.getSlot() < 9) {
			// Forge runs onMessage on the network thread, so the change is handed to the
			// scheduler with no delay.
			LegendMod.getScheduler().schedule(new Runnable() {
				@Override
				public void run(){
					// The player and the stack are read only when the task runs, not when the
					// packet arrives, so the check sees whatever the slot holds at that moment.
					EntityPlayer player = ctx.getServerHandler().field_147369_b;
					ItemStack is = player.field_71071_by.func_70301_a(message.getSlot());
					if(is != null && is.func_77973_b() instanceof ItemLegendBow) {
						// Plain-arrow requests remove only a registered key, because
						// unapplyEnchantment leaves unregistered keys in place.
						if(message.isNormalArrow()) {
							if(LegendBowEnchantments.hasEnchantment(is))
								LegendBowEnchantments.unapplyEnchantment(is);
						} else {
							Enchantment ench = LegendBowEnchantments.getEnchantment(message.getEnchantment());
							// The key is written only if it is registered and either the
							// field_71071_by-independent check on field_71075_bZ passes or
							// LegendUtils.getLegendArrowWE returns non-null for this enchantment;
							// force=true overwrites any key already on the bow.
							if(ench != null && (player.field_71075_bZ.field_75098_d || LegendUtils.getLegendArrowWE(player, ench) != null))
								LegendBowEnchantments.applyEnchantment(ench.getKey(), is, true);
						}
					}
				}
			}, 0L);
		}
		// Returning null means no reply message is sent back to the client.
		return null;
	}

}
