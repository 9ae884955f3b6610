/*
 * Chooses the inventory model for a legend bow stack from its LegendBowEnchantments enchantment,
 * falling back to the standard location given to the constructor. Unlike the arrow and sword
 * definitions, the constructor here only stores that standard location.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.item.ItemLegendBow;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import java.util.HashMap;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LegendBowModelResource implements ItemMeshDefinition {

	private HashMap<String, ModelResourceLocation> modelCache = new HashMap<String, ModelResourceLocation>();
	private ModelResourceLocation standardModel;
	
	public LegendBowModelResource(ItemLegendBow item, String standardLocation) {
		standardModel = new ModelResourceLocation(standardLocation, "inventory");
	}
	
	@Override
	public ModelResourceLocation func_178113_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		if (item instanceof ItemLegendBow) {
			LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
			if (ench != null) {
				String modelKey = ench.getModel();
				
				ModelResourceLocation resource = modelCache.get(modelKey);
				// The first lookup of a model string creates and stores its location; later calls
				// return that same object.
				if (resource == null) {
					resource = new ModelResourceLocation(modelKey, "inventory");
					modelCache.put(modelKey, resource);
				}
				return resource;
			}
			else
				return standardModel;
		}
		else
			return new ModelResourceLocation("legendmod:crystal", "inventory");
	}

}
