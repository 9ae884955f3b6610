/*
 * Fixes the three backpack layouts, each pairing a slot count with the y position of the first
 * slot row and a GUI texture; slot counts are multiples of six, so SMALL, MEDIUM and BIG give one,
 * two and three rows.
 */
package code.aterstones.legend.backpack;

import net.minecraft.util.ResourceLocation;

public enum BackpackSize {
	SMALL(6, 34,
		new ResourceLocation("legendmod:textures/gui/backpackSmall.png")),
	MEDIUM(12, 22,
		new ResourceLocation("legendmod:textures/gui/backpackMedium.png")),
	BIG(18, 18,
		new ResourceLocation("legendmod:textures/gui/backpackBig.png"));
	
	private int slots;
	private ResourceLocation resource;
	private int height;
	
	private BackpackSize(int slots, int height, ResourceLocation resource) {
		this.slots = slots;
		this.resource = resource;
		this.height = height;
	}
	
	public int getSlots() {
		return slots;
	}
	
	public ResourceLocation getResource() {
		return resource;
	}
	
	public int getHeight() {
		return height;
	}
}
