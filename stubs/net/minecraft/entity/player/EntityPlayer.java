// Stand-in for Minecraft 1.8's EntityPlayer with Forge's additions (the host): inventory, capabilities, open
// container, using an item, dropping items, Forge's openGui and the persisted entity data kept on respawn.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.FoodStats;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private ItemStack itemInUse;
    private int itemInUseCount;
    private final FoodStats foodStats = new FoodStats();

    public EntityPlayer(World world) {
        super(world);
        field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
        field_71070_bA = field_71069_bz;
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_82169_q(int slot) {
        return field_71071_by.func_70440_f(slot);
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || foodStats.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    public void func_71008_a(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    public ItemStack func_71011_bu() {
        return itemInUse;
    }

    @Override
    public void func_70071_h_() {
        if (itemInUse != null) {
            if (itemInUse != func_70694_bm()) {
                itemInUse = null;
            } else if (--itemInUseCount == 0) {
                ItemStack result = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
                field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result.field_77994_a == 0 ? null : result;
                itemInUse = null;
            }
        }
        super.func_70071_h_();
    }

    public void func_71001_a(net.minecraft.entity.Entity entity, int count) {
    }

    public boolean func_96122_a(EntityPlayer other) {
        // Always true in this stub; the host compares the two players' teams.
        return true;
    }

    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack == null || stack.field_77994_a == 0)
            return null;
        // The dropped item gets no motion and no pickup delay in this stub, and both flags are
        // ignored, unlike the host.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_71007_a(IInventory inventory) {
        // An inventory that is not an IInteractionObject opens nothing here, where the host's
        // server player opens a chest container for it.
        if (inventory instanceof IInteractionObject)
            field_71070_bA = ((IInteractionObject) inventory).func_174876_a(field_71071_by, this);
    }

    /**
     * Forge's openGui: the server opens the handler's container and the client shows the handler's screen; in this
     * single-player stand-in the client is told at once when it plays this player.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null)
            return;
        Minecraft mc = Minecraft.func_71410_x();
        if (this instanceof EntityPlayerMP) {
            Object container = handler.getServerGuiElement(id, this, world, x, y, z);
            if (container == null)
                return;
            field_71070_bA = (Container) container;
            if (mc == null || mc.field_71439_g != this)
                return;
        }
        Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
        if (screen != null && mc != null)
            mc.func_147108_a((GuiScreen) screen);
    }

    /** Forge keeps the persisted part of the entity data on respawn. */
    public void func_71049_a(EntityPlayer old, boolean respawnFromEnd) {
        // Only the persisted data is copied in this stub; the host also copies more, such as the
        // ender chest contents, and on return from the End the inventory, health and experience.
        NBTTagCompound oldData = old.getEntityData();
        if (oldData.func_74764_b(PERSISTED_NBT_TAG))
            getEntityData().func_74782_a(PERSISTED_NBT_TAG, oldData.func_74775_l(PERSISTED_NBT_TAG).func_74737_b());
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
    }
}
