// Stand-in for Minecraft 1.8's IInteractionObject (the host): an inventory that makes its own container.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject {
    Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);

    String func_174875_k();
}
