/*
 * Chooses the inventory model for a legend sword stack by joining its LegendSwordEnchantments
 * model with the sword's func_150932_j value. The constructor registers the standard location plus
 * that joined name for each sword enchantment as ModelBakery variants of the given item.
 * func_178113_a rebuilds the same joined key at render time, so the two concatenations must stay
 * identical for a returned model to be among the registered ones. Locations are cached by joined
 * key, and unenchanted swords use the standard model.
 */
package code.aterstones.legend.item.render;

import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.recipes.LegendSwordEnchantments;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LegendSwordModelResource implements ItemMeshDefinition {

	private HashMap<String, ModelResourceLocation> modelCache = new HashMap<String, ModelResourceLocation>();
	private ModelResourceLocation standardModel;
	
	/**
	 * Variant names depend on this item's func_150932_j value, so a definition built for one sword
	 * lists only that sword's enchanted variants.
	 */
	public LegendSwordModelResource(ItemLegendSword item, String standardLocation) {
		standardModel = new ModelResourceLocation(standardLocation, "inventory");
		
		LinkedList<String> list = new LinkedList<String>();
		
		list.add(standardLocation);
		
		for (LegendSwordEnchantments.Enchantment ench : LegendSwordEnchantments.getEnchantments())
			list.add(ench.getModel() + item.func_150932_j());
		
		ModelBakery.addVariantName(item, list.toArray(new String[list.size()]));
	}
	
	@Override
	public ModelResourceLocation func_178113_a(ItemStack stack) {
		Item item = stack.func_77973_b();
		if (item instanceof ItemLegendSword) {
			ItemLegendSword swordItem = (ItemLegendSword) item;
			LegendSwordEnchantments.Enchantment ench = LegendSwordEnchantments.getEnchantment(stack);
			if (ench != null) {
				// Must match the concatenation in the constructor, or the location points at a
				// variant that was never registered.
				String modelKey = ench.getModel() + swordItem.func_150932_j();
				
				ModelResourceLocation resource = modelCache.get(modelKey);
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
