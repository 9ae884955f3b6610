// Stand-in for Minecraft 1.8's ItemBow (the host): one to a stack, 384 uses, drawn for up to 72000 ticks.
package net.minecraft.item;

public class ItemBow extends Item {
    public ItemBow() {
        field_77777_bU = 1;
        func_77656_e(384);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }
}
