/*
 * Matches a crafting grid holding one unenchanted sword of a given tool material plus an exact
 * number of a given extra stack. It produces a copy of the output that keeps the sword's tag and
 * damage, with the named enchantment key written onto it. Matching and result building scan the
 * grid separately, and getSwordItem picks the same first qualifying sword the match accepted.
 */
package code.aterstones.legend.recipes;

import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class LegendSwordRecipe implements IRecipe {

	private Item.ToolMaterial inputMaterial;
	private Item mainInput;
	private ItemStack input;
	private ItemStack output;
	private int extraCount;
	private String effect;

	/**
	 * Stores a copy of output and tags that copy, so the displayed output carries the key; if
	 * effect is not yet registered the copy stays untagged and the caller's stack is untouched.
	 */
	public LegendSwordRecipe(ItemStack extraInput, Item mainInput, Item.ToolMaterial inputMaterial, ItemStack output, String effect, int extraCount) {
		this.input = extraInput;
		this.output = output.func_77946_l();
		this.extraCount = extraCount;
		this.effect = effect;
		this.inputMaterial = inputMaterial;
		this.mainInput = mainInput;
		LegendSwordEnchantments.applyEnchantment(effect, this.output);
	}

	public LegendSwordRecipe(ItemStack extraInput, Item.ToolMaterial inputMaterial, ItemStack output, String effect, int extraCount) {
		this(extraInput, null, inputMaterial, output, effect, extraCount);
	}

	@Override
	public boolean func_77569_a(InventoryCrafting craftingInv, World worldIn) {

		int count = 0;
		boolean swordValid = false;
		boolean checkedSword = false;

		for (int x = 0; x < craftingInv.func_174922_i(); x++) {
			for (int y = 0; y < craftingInv.func_174923_h(); y++) {
				// Every occupied cell must be an extra stack or the first sword; a second sword or
				// any other item ends the match with false. With extraCount 2, a sword plus two
				// extras matches, while a sword plus three does not.
				ItemStack is = craftingInv.func_70463_b(y, x);
				if (is != null) {
					if (ItemStack.func_77989_b(is, input)) {
						count++;
					} else if (is.func_77973_b() instanceof ItemSword && !checkedSword) {
						// Compares the sword's material name with the enum constant's name, and
						// rejects a sword that already carries a registered enchantment.
						if (((ItemSword) is.func_77973_b()).func_150932_j().equals(inputMaterial.name())
								&& !LegendSwordEnchantments.hasEnchantment(is)) {
							swordValid = true;
						}
						checkedSword = true;
					} else {
						return false;
					}
				}
			}
		}

		// Both must hold. Any count other than extraCount fails, and so does a first sword of
		// another material or one already enchanted; any other stack has failed above.
		return count == extraCount && swordValid;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingInv) {

		ItemStack sword = getSwordItem(craftingInv);
		if (sword != null) {

			ItemStack ret = output.func_77946_l();
			// A copy of the sword's tag replaces the output's tag, which drops the key set in the
			// constructor, so it is written again below. With no sword tag the output keeps its
			// own key, and the later apply returns false with no effect.
			if (sword.func_77942_o()) {
				ret.func_77982_d((NBTTagCompound) sword.func_77978_p().func_74737_b());
			}

			ret.func_77964_b(sword.func_77952_i());
			LegendSwordEnchantments.applyEnchantment(effect, ret);
			return ret;
		}

		return null;
	}

	@Override
	public int func_77570_a() {
		return 3;
	}

	public ItemStack getSwordItem(InventoryCrafting craftingInv) {
		for (int x = 0; x < craftingInv.func_174922_i(); x++) {
			for (int y = 0; y < craftingInv.func_174923_h(); y++) {
				ItemStack is = craftingInv.func_70463_b(y, x);
				if (is != null) {
					if (is.func_77973_b() instanceof ItemSword) {
						if (((ItemSword) is.func_77973_b()).func_150932_j().equals(inputMaterial.name())
								&& !LegendSwordEnchantments.hasEnchantment(is)) {
							return is;
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting craftingInv) {
		// Every element is null, so crafting leaves nothing behind in the grid.
		return new ItemStack[craftingInv.func_70302_i_()];
	}

	public ItemStack getInput() {
		return input;
	}

	public int getExtracount() {
		return extraCount;
	}

	/**
	 * Builds the sword shown as the main ingredient: the explicit item when one was given,
	 * otherwise a sword chosen by material. Returns null when nothing maps.
	 */
	public ItemStack getMainInput() {
		Item sword = null;
		if (mainInput != null) {
			sword = mainInput;
		} else {
			switch (inputMaterial) {
				case EMERALD:
					sword = Items.field_151048_u;
					break;
				case GOLD:
					sword = Items.field_151010_B;
					break;
				case IRON:
					sword = Items.field_151040_l;
					break;
				case STONE:
					sword = Items.field_151052_q;
					break;
				case WOOD:
					sword = Items.field_151041_m;
					break;
				default:
					break;
			}
			// These two materials match none of the cases above, so they fall to default and are
			// resolved here.
			if (inputMaterial == ItemLegendSword.nether) {
				sword = LegendItems.netherSword;
			}
			if (inputMaterial == ItemLegendSword.legend) {
				sword = LegendItems.legendSword;
			}
		}
		if (sword != null) {
			return new ItemStack(sword);
		}
		return null;
	}
}
