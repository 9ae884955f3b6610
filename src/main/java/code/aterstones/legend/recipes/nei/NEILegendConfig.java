/*
 * Registers the legend sword and iron furnace handlers with the recipe viewer, with a separate
 * instance for recipe lookups and for usage lookups, under a fixed plugin name and version.
 */
package code.aterstones.legend.recipes.nei;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

public class NEILegendConfig implements IConfigureNEI {

	@Override
	public void loadConfig() {
		API.registerRecipeHandler(new LegendSwordRecipeHandler());
		API.registerUsageHandler(new LegendSwordRecipeHandler());
		API.registerRecipeHandler(new IronFurnaceRecipeHandler());
		API.registerUsageHandler(new IronFurnaceRecipeHandler());
	}

	@Override
	public String getName() {
		return "Legend NEI Plugin";
	}

	@Override
	public String getVersion() {
		return "0.1";
	}
}
