/*
 * Base proxy whose methods all do nothing; LegendClientProxy overrides them with client rendering,
 * so shared code can call them on either side.
 */
package code.aterstones.legend.proxies;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.item.Item;

public class LegendProxy {

	public void init() {
		
	}

	public void registerRenderer(Item i, String resource) {
		
	}
	
	public void registerEntityRenderers() {
		
	}

	public void registerNBTRenderer(Item i, ItemMeshDefinition definition) {
		
	}

	public void registerRenderer(Item i, String mod, String resource) {
		
	}
	
}
