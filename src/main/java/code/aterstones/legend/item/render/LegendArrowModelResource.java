/*
 * Chooses the inventory model for a legend arrow stack from the bow enchantment
 * LegendBowEnchantments reads off it. The constructor must run before models bake: it registers
 * the standard location and each enchantment's arrow model as variants of the item with
 * ModelBakery. func_178113_a later returns one of those locations, reusing cached
 * ModelResourceLocation objects per model string.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.item.ItemLegendArrow;
import code.aterstones.legend.recipes.LegendBowEnchantments;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LegendArrowModelResource implements ItemMeshDefinition {

	private HashMap<String, ModelResourceLocation> modelCache = new HashMap<String, ModelResourceLocation>();
	private ModelResourceLocation standardModel;
	
	public LegendArrowModelResource(ItemLegendArrow item, String standardLocation) {
		standardModel = new ModelResourceLocation(standardLocation, "inventory");
		
		LinkedList<String> list = new LinkedList<String>();
		
		list.add(standardLocation);
		
		for (LegendBowEnchantments.Enchantment ench : LegendBowEnchantments.getEnchantments())
			list.add(ench.getArrowIModel());
		
		ModelBakery.addVariantName(item, list.toArray(new String[list.size()]));
	}
	
	@Override
	public ModelResourceLocation func_178113_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		if (item instanceof ItemLegendArrow) {
			LegendBowEnchantments.Enchantment ench = LegendBowEnchantments.getEnchantment(stack);
			if (ench != null) {
				String modelKey = ench.getArrowIModel();
				
				ModelResourceLocation resource = modelCache.get(modelKey);
				// Builds a location once per model string and reuses it on later calls for the
				// same enchantment.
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
