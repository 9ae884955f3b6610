// Stand-in for Minecraft 1.8's ItemStack with Forge's additions (the host): item, size, damage and tag; damage
// goes through Item.getDamage/setDamage as Forge routes it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    public int field_77994_a;
    private Item item;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int meta) {
        this(Item.func_150898_a(block), size, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int meta) {
        this.item = item;
        field_77994_a = size;
        itemDamage = Math.max(meta, 0);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77952_i() {
        return item.getDamage(this);
    }

    public void func_77964_b(int damage) {
        item.setDamage(this, damage);
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    /**
     * Ignores the Unbreakable tag and refuses items with subtypes, unlike Minecraft, which asks
     * only for a maximum damage above 0 and no Unbreakable flag in the tag.
     */
    public boolean func_77984_f() {
        return item != null && item.func_77645_m();
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    public String func_77977_a() {
        return item.func_77667_c(this);
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public void func_77982_d(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public boolean func_82837_s() {
        return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    /**
     * Without a custom name this returns the untranslated key ending in .name, unlike Minecraft,
     * which asks the item for its display name and translates that key.
     */
    public String func_82833_r() {
        return func_82837_s() ? stackTagCompound.func_74775_l("display").func_74779_i("Name") : func_77977_a() + ".name";
    }

    public ItemStack func_151001_c(String name) {
        if (stackTagCompound == null)
            stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_74764_b("display"))
            stackTagCompound.func_74782_a("display", new NBTTagCompound());
        stackTagCompound.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null)
            stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_74764_b("ench"))
            stackTagCompound.func_74782_a("ench", new NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) ench.field_77352_x);
        entry.func_74777_a("lvl", (short) level);
        stackTagCompound.func_150295_c("ench", 10).func_74742_a(entry);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (stackTagCompound != null)
            copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = new ItemStack(item, amount, itemDamage);
        if (stackTagCompound != null)
            split.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        field_77994_a -= amount;
        return split;
    }

    /** Wears the item; a player in creative wears nothing, and a stack worn past its maximum breaks. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // There is no Unbreaking roll, break effect or statistic in this stub, unlike Minecraft,
        // which may skip each point of wear according to the Unbreaking level.
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d || !func_77984_f())
            return;
        func_77964_b(func_77952_i() + amount);
        if (func_77952_i() > func_77958_k()) {
            --field_77994_a;
            if (field_77994_a < 0)
                field_77994_a = 0;
            itemDamage = 0;
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", String.valueOf(Item.field_150901_e.func_177774_c(item)));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null)
            tag.func_74782_a("tag", stackTagCompound.func_74737_b());
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        // Reads only a string id, so a numeric id gives null in this stub, unlike Minecraft, which
        // also accepts numeric ids.
        Item item = Item.field_150901_e.func_82594_a(tag.func_74779_i("id"));
        if (item == null)
            return null;
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.func_150297_b("tag", 10))
            stack.stackTagCompound = (NBTTagCompound) tag.func_74775_l("tag").func_74737_b();
        return stack;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        return a == null && b == null || a != null && b != null
                && (a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound));
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return a == null && b == null || a != null && b != null && a.field_77994_a == b.field_77994_a && a.func_77969_a(b)
                && func_77970_a(a, b);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
    }
}
