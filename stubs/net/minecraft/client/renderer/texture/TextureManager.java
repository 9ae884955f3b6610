// Stand-in for Minecraft 1.8's TextureManager (the host): binding loads a texture from assets/<domain>/<path> on the
// class path. The vanilla ("minecraft") textures belong to the host and count as present; a missing one is
// recorded, as the host shows it with its missing-texture pattern.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation boundTexture;
    public final Set<ResourceLocation> missingTextures = new LinkedHashSet<ResourceLocation>();

    public void func_110577_a(ResourceLocation location) {
        boundTexture = location;
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (!location.func_110624_b().equals("minecraft") && TextureManager.class.getClassLoader().getResource(path) == null) {
            missingTextures.add(location);
            System.err.println("Missing texture: " + location);
        }
    }
}
