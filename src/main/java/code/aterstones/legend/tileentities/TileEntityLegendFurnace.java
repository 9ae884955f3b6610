/*
 * Runs a furnace tick by tick. func_73660_a burns down the fuel and lights new fuel only when the
 * input has a result that fits the output. It then advances the cook counter and calls smelt when
 * the counter completes. Finally it tells the StateChanger when burning starts or stops, so the
 * block can swap. Lighting and cooking happen only on the server, while the fuel countdown runs on
 * both sides. The slots and the four timers are saved to NBT and exposed to the furnace screen
 * through the timer accessors.
 */
package code.aterstones.legend.tileentities;

import code.aterstones.legend.recipes.IronFurnaceRecipes;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;
import net.minecraft.world.IInteractionObject;

/**
 * A furnace that smelts by IronFurnaceRecipes. Slot 0 is the input, 1 the fuel, 2 the output. The
 * host's furnace screen reads the times through func_174887_a_: 0 burn time left, 1 burn time of
 * the current fuel, 2 cook time, 3 total cook time.
 */
public class TileEntityLegendFurnace extends TileEntity implements ITickable, IInventory, IInteractionObject {
	
	/**
	 * Vanilla results take this many ticks before cookFactor.
	 */
	private static final int VANILLA_COOK_TIME = 200;
	
	/**
	 * Returned unchanged both as the inventory name and as the plain-text display name.
	 */
	private final String name;
	/**
	 * Called on the server with the new burning flag each time burning starts or stops.
	 */
	private final StateChanger changer;
	private final double cookFactor;
	private final double ironCookFactor;
	private final double fuelFactor;
	private final double outputFactor;
	
	/**
	 * Index 0 is the input, 1 the fuel and 2 the output; a null entry is an empty slot.
	 */
	private ItemStack[] slots = new ItemStack[3];
	/**
	 * Counts down one per tick; currentItemBurnTime keeps the starting value of the last fuel lit,
	 * for the screen to scale against.
	 */
	private int burnTime;
	private int currentItemBurnTime;
	/**
	 * Ticks spent on the current input. It goes back to 0 after each smelt, whenever smelting
	 * stops, and when the input changes.
	 */
	private int cookTime;
	private int totalCookTime;
	
	/**
	 * cookFactor scales the cook time of vanilla results and ironCookFactor that of
	 * IronFurnaceRecipes results; a fuel lasts its burn time divided by fuelFactor; each result's
	 * count is multiplied by outputFactor.
	 */
	public TileEntityLegendFurnace(String name, StateChanger changer, double cookFactor, double ironCookFactor,
			double fuelFactor, double outputFactor) {
		this.name = name;
		this.changer = changer;
		this.cookFactor = cookFactor;
		this.ironCookFactor = ironCookFactor;
		this.fuelFactor = fuelFactor;
		this.outputFactor = outputFactor;
	}
	
	public boolean isBurning() {
		return burnTime > 0;
	}
	
	/**
	 * Results from IronFurnaceRecipes take their own burn time times ironCookFactor; other results
	 * take 200 times cookFactor, so cookFactor 0.5 gives 100 ticks. The cast truncates, and a
	 * product below 1 gives 0, which completes on the first tick.
	 */
	private int getCookTime(IronFurnaceRecipes.FOutput result) {
		return (int) (result.isIron() ? result.getBurnTime() * ironCookFactor : VANILLA_COOK_TIME * cookFactor);
	}
	
	/**
	 * Truncates the product: a recipe yielding 1 with outputFactor 1.5 gives 1, and a recipe
	 * yielding 2 gives 3.
	 */
	private int getOutputCount(IronFurnaceRecipes.FOutput result) {
		return (int) (result.getOutput().field_77994_a * outputFactor);
	}
	
	/**
	 * True when there is a result and the output slot is empty, or holds the same item with room
	 * for the scaled count. For example, 60 in the slot plus 5 exceeds 64 and blocks smelting.
	 */
	private boolean canSmelt(IronFurnaceRecipes.FOutput result) {
		if (result == null)
			return false;
		ItemStack output = slots[2];
		if (output == null)
			return true;
		int count = output.field_77994_a + getOutputCount(result);
		return output.func_77969_a(result.getOutput()) && count <= func_70297_j_() && count <= output.func_77976_d();
	}
	
	/**
	 * Requires canSmelt(result) to have held, so slot 0 is not null and the output fits. The first
	 * result is a copy, so the recipe's own stack is not resized.
	 */
	private void smelt(IronFurnaceRecipes.FOutput result) {
		if (slots[2] == null) {
			slots[2] = result.getOutput().func_77946_l();
			slots[2].field_77994_a = getOutputCount(result);
		} else {
			slots[2].field_77994_a += getOutputCount(result);
		}
		// The whole experience, plus one point with the chance of the fraction, as an orb at the furnace.
		float exp = IronFurnaceRecipes.getSmeltingExperience(slots[0]);
		// With 2.35 experience, the orb is worth 2, or 3 with probability 0.35.
		int orb = (int) exp + (field_145850_b.field_73012_v.nextFloat() < exp - (int) exp ? 1 : 0);
		if (orb > 0)
			field_145850_b.func_72838_d(new EntityXPOrb(field_145850_b, field_174879_c.func_177958_n() + 0.5,
					field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5, orb));
		// Each smelt uses exactly one input item, however many results it produces.
		if (--slots[0].field_77994_a <= 0)
			slots[0] = null;
	}
	
	@Override
	public void func_73660_a() {
		boolean wasBurning = isBurning();
		boolean changed = false;
		
		// Runs on both sides, while everything below it runs only on the server.
		if (isBurning())
			--burnTime;
		
		if (!field_145850_b.field_72995_K) {
			// The result is looked up once per tick and shared by the lighting check and the
			// cooking check.
			IronFurnaceRecipes.FOutput result = slots[0] == null ? null : IronFurnaceRecipes.getSmeltingResult(slots[0]);
			
			// A new fuel is lit only when there is something to smelt.
			if (!isBurning() && canSmelt(result)) {
				// A fuel worth 1600 ticks with fuelFactor 2 burns for 800. A non-fuel gives 0,
				// which leaves the furnace unlit and the stack untouched.
				currentItemBurnTime = burnTime = (int) (TileEntityFurnace.func_145952_a(slots[1]) / fuelFactor);
				if (isBurning()) {
					changed = true;
					// A used-up fuel leaves its container, such as the lava bucket's bucket.
					if (--slots[1].field_77994_a <= 0)
						slots[1] = slots[1].func_77973_b().getContainerItem(slots[1]);
				}
			}
			
			if (isBurning() && canSmelt(result)) {
				// Recomputed every tick from the current result, so the screen always sees the
				// total for what is cooking now.
				totalCookTime = getCookTime(result);
				if (++cookTime >= totalCookTime) {
					cookTime = 0;
					smelt(result);
					changed = true;
				}
			} else {
				// Any tick without fuel or without a smeltable input throws away the progress
				// instead of pausing it.
				cookTime = 0;
			}
			
			// Compared with the state at the start of the tick, so fuel lit in the same tick the
			// old fuel ran out does not swap the block.
			if (wasBurning != isBurning()) {
				changed = true;
				changer.setState(isBurning(), field_145850_b, field_174879_c);
			}
		}
		
		// Marks the tile as changed so it gets saved.
		if (changed)
			func_70296_d();
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Rebuilds the slots at full size and skips any saved entry whose slot byte is outside 0
		// to 2.
		slots = new ItemStack[func_70302_i_()];
		NBTTagList list = compound.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound comp = list.func_150305_b(i);
			int slot = comp.func_74771_c("Slot");
			if (slot >= 0 && slot < slots.length)
				slots[slot] = ItemStack.func_77949_a(comp);
		}
		// The key names match those written by func_145841_b below; a missing key reads as 0.
		burnTime = compound.func_74762_e("BurnTime");
		currentItemBurnTime = compound.func_74762_e("CurrentItemBurnTime");
		cookTime = compound.func_74762_e("CookTime");
		totalCookTime = compound.func_74762_e("CookTimeTotal");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound compound) {
		super.func_145841_b(compound);
		NBTTagList list = new NBTTagList();
		// Writes only the non-empty slots, each tagged with its index as a byte, so reading
		// restores every stack to its place.
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				NBTTagCompound comp = new NBTTagCompound();
				comp.func_74774_a("Slot", (byte) i);
				slots[i].func_77955_b(comp);
				list.func_74742_a(comp);
			}
		}
		compound.func_74782_a("Items", list);
		compound.func_74768_a("BurnTime", burnTime);
		compound.func_74768_a("CurrentItemBurnTime", currentItemBurnTime);
		compound.func_74768_a("CookTime", cookTime);
		compound.func_74768_a("CookTimeTotal", totalCookTime);
	}
	
	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		// The vanilla furnace container reaches this furnace only through the IInventory methods
		// and timer ids 0 to 3 below.
		return new ContainerFurnace(playerInventory, this);
	}
	
	@Override
	public String func_174875_k() {
		return "minecraft:furnace";
	}
	
	@Override
	public String func_70005_c_() {
		return name;
	}
	
	@Override
	public boolean func_145818_k_() {
		return false;
	}
	
	@Override
	public IChatComponent func_145748_c_() {
		return new ChatComponentText(name);
	}
	
	@Override
	public int func_70302_i_() {
		return slots.length;
	}
	
	@Override
	public ItemStack func_70301_a(int index) {
		return slots[index];
	}
	
	/**
	 * Taking at least the whole stack empties the slot and returns the stack itself. Taking less
	 * splits count off, so 10 with count 4 leaves 6 in the slot.
	 */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack is = slots[index];
		if (is == null)
			return null;
		if (is.field_77994_a <= count) {
			slots[index] = null;
			return is;
		}
		return is.func_77979_a(count);
	}
	
	@Override
	public ItemStack func_70304_b(int index) {
		// Empties the slot and returns whatever it held, or null.
		ItemStack is = slots[index];
		slots[index] = null;
		return is;
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// A new input restarts the cooking.
		if (index == 0 && (stack == null || !stack.func_77969_a(slots[0])))
			cookTime = 0;
		slots[index] = stack;
		// An oversized stack is cut to 64 in place, so the caller's stack object changes too.
		if (stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
		func_70296_d();
	}
	
	@Override
	public int func_70297_j_() {
		return 64;
	}
	
	/**
	 * Usable only while this object is still the tile entity at its position.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return field_145850_b.func_175625_s(field_174879_c) == this;
	}
	
	@Override
	public void func_174889_b(EntityPlayer player) {
	}
	
	@Override
	public void func_174886_c(EntityPlayer player) {
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Slot 0 accepts any item, slot 1 only items TileEntityFurnace counts as fuel, and slot 2
		// nothing.
		return index == 0 || index == 1 && TileEntityFurnace.func_145954_b(stack);
	}
	
	@Override
	public int func_174887_a_(int id) {
		switch (id) {
			case 0:
				return burnTime;
			case 1:
				return currentItemBurnTime;
			case 2:
				return cookTime;
			case 3:
				return totalCookTime;
			default:
				return 0;
		}
	}
	
	@Override
	public void func_174885_b(int id, int value) {
		// Sets the same four timers by id; any other id is ignored.
		switch (id) {
			case 0:
				burnTime = value;
				break;
			case 1:
				currentItemBurnTime = value;
				break;
			case 2:
				cookTime = value;
				break;
			case 3:
				totalCookTime = value;
				break;
		}
	}
	
	@Override
	public int func_174890_g() {
		// Number of timers exposed by id, 0 to 3.
		return 4;
	}
	
	@Override
	public void func_174888_l() {
		// Empties every slot, but the timers keep their values.
		slots = new ItemStack[func_70302_i_()];
	}
}
