// Stand-in for Minecraft 1.8's ItemArmor (the host): a piece of armour of a material; armorType 0 helmet to 3 boots.
package net.minecraft.item;

public class ItemArmor extends Item {
    private static final int[] maxDamageArray = {11, 16, 15, 13};

    public final int field_77881_a;
    private final ArmorMaterial material;

    /**
     * Ignores renderIndex and sets no creative tab, unlike Minecraft, which stores the index and
     * puts armour in the combat tab.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        field_77881_a = armorType;
        field_77777_bU = 1;
        func_77656_e(material.func_78046_a(armorType));
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    public enum ArmorMaterial {
        IRON("iron", 15, new int[] {2, 6, 5, 2}, 9);

        private String textureName;
        private int maxDamageFactor;
        private int[] damageReductionAmountArray;
        private int enchantability;
        public Item customCraftingMaterial;

        ArmorMaterial(String textureName, int maxDamageFactor, int[] reduction, int enchantability) {
            this.textureName = textureName;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = reduction;
            this.enchantability = enchantability;
        }

        public int func_78046_a(int armorType) {
            return maxDamageArray[armorType] * maxDamageFactor;
        }

    }
}
