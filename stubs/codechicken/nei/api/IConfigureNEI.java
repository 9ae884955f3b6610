// Stand-in for NEI's IConfigureNEI (the recipe-viewer mod): NEI calls loadConfig of each such plugin it finds.
package codechicken.nei.api;

public interface IConfigureNEI {
    void loadConfig();

    String getName();

    String getVersion();
}
