/*
 * Creates one named network channel when the class loads and hands it out, so packet registration
 * and senders share the same wrapper.
 */
package code.aterstones.legend.packet;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class LegendChannel {
	
	private static SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("legendmod");
	
	public static SimpleNetworkWrapper getChannel() {
		return channel;
	}
	
}
