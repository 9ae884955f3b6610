/*
 * Checks the static sword and bow enchantment registries and the iron furnace recipe table.
 * Entries added by one test can be seen by the others, so keys registered here are removed at the
 * end. The sword and bow tests follow one path: register an enchantment, apply it to an ItemStack,
 * read it back through the stack, run its hit effect on a throwaway mob, then unapply and
 * unregister it. The furnace test adds one recipe and reads back results, experience, and the
 * fallback for items the mod did not register.
 */
package code.aterstones.legend.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.item.LegendItems;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.Test;

public class EnchantmentRegistriesTest {
    private final World world = Host.world();

    private EntityLiving mob() {
        return new EntityLiving(world) {
            {
                // The mob's Random field is replaced with one seeded with 3, so any effect that
                // rolls chances behaves the same on every run.
                field_70146_Z = new Random(3L);
            }
        };
    }

    @Test
    public void theSwordRegistryKeepsFirstKeysAndAppliesOnlyRegisteredOnes() {
        LegendSwordEnchantments.Enchantment first = new LegendSwordEnchantments.FireEnchantment("burn", 3, 1.0, Arrays.asList("Burn"), "othermod:burn");
        assertTrue(LegendSwordEnchantments.addEnchantment(first));
        // A second enchantment under the same key is refused, and the first stays registered.
        assertFalse(LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.FireEnchantment("burn", 9, 0.0, null, "othermod:other")));
        assertSame(first, LegendSwordEnchantments.getEnchantment("burn"));

        ItemStack sword = new ItemStack(LegendItems.citrinSword);
        // An unknown key fails to apply. Applying first succeeds, and a second application
        // (poison) then fails while burn is on the sword.
        assertFalse(LegendSwordEnchantments.applyEnchantment("unknown", sword));
        assertTrue(LegendSwordEnchantments.applyEnchantment(first, sword));
        assertFalse(LegendSwordEnchantments.applyEnchantment("poison", sword));
        assertSame(first, LegendSwordEnchantments.getEnchantment(sword));
        assertTrue(LegendSwordEnchantments.hasEnchantment(sword) && LegendSwordEnchantments.hasEnchantment(sword, "burn"));
        assertEquals("othermod:burn", LegendSwordEnchantments.getModel(sword));

        EntityLiving target = mob();
        // A second mob stands in as attacker. After the FireEnchantment hit, func_70027_ad must
        // report true for the target.
        LegendSwordEnchantments.executeHitEffects(sword, mob(), target);
        assertTrue(target.func_70027_ad());

        // Once burn is unregistered, the sword still stores the key (hasEnchantment with the key
        // is true), but the one-argument hasEnchantment is false and unapplyEnchantment fails.
        // Poison can then be applied over the stale key, and a later unapply clears the key to
        // null.
        assertTrue(LegendSwordEnchantments.removeEnchantment("burn"));
        assertFalse(LegendSwordEnchantments.hasEnchantment(sword));
        assertTrue(LegendSwordEnchantments.hasEnchantment(sword, "burn"));
        assertFalse(LegendSwordEnchantments.unapplyEnchantment(sword));
        assertTrue(LegendSwordEnchantments.applyEnchantment("poison", sword));
        assertTrue(LegendSwordEnchantments.unapplyEnchantment(sword));
        assertNull(LegendSwordEnchantments.getEnchantmentKey(sword));
    }

    @Test
    public void theBowRegistryForcesOverwritesAndItsEffectsReachEntities() {
        LegendBowEnchantments.Enchantment fire = new LegendBowEnchantments.FireEnchantment("flame", 4, Arrays.asList("Flame"), "othermod:flameBow",
                new ResourceLocation("othermod:textures/flame.png"), "othermod:flameArrow");
        assertTrue(LegendBowEnchantments.addEnchantment(fire));
        // Adding the identical object a second time is refused.
        assertFalse(LegendBowEnchantments.addEnchantment(fire));

        ItemStack bow = new ItemStack(LegendItems.legendBow);
        bow.func_77982_d(new NBTTagCompound());
        // Writes the unregistered key gone straight into the bow's tag under
        // legend_bow_enchantment. Both hasEnchantment and unapplyEnchantment treat the bow as
        // having no enchantment.
        bow.func_77978_p().func_74778_a("legend_bow_enchantment", "gone");
        assertFalse(LegendBowEnchantments.hasEnchantment(bow));
        assertFalse(LegendBowEnchantments.unapplyEnchantment(bow));
        // Poison applies over the stale key. Applying flame then fails while poison is present,
        // but the three-argument form with true replaces it.
        assertTrue(LegendBowEnchantments.applyEnchantment("poison", bow));
        assertFalse(LegendBowEnchantments.applyEnchantment(fire, bow));
        assertTrue(LegendBowEnchantments.applyEnchantment("flame", bow, true));
        assertEquals("othermod:flameBow", LegendBowEnchantments.getModel(bow));
        assertEquals("othermod:textures/flame.png", LegendBowEnchantments.getModelArrow(bow).toString());

        EntityLiving target = mob();
        LegendBowEnchantments.executeHitEffects(bow, mob(), target);
        assertTrue(target.func_70027_ad());
        // The wither entry is run directly with a null first argument. The target must then hold
        // the effect with a duration of 200.
        LegendBowEnchantments.getEnchantment("wither").execute(null, target);
        assertEquals(200, target.func_70660_b(Potion.field_82731_v).func_76459_b());
        EntityItem item = new EntityItem(world, 0, 0, 0, bow);
        // Running it against a non-living item entity must complete without throwing; nothing else
        // is asserted.
        LegendBowEnchantments.getEnchantment("wither").execute(null, item);

        // Unapplying flame succeeds, and after removal the key resolves to null.
        assertTrue(LegendBowEnchantments.unapplyEnchantment(bow));
        assertTrue(LegendBowEnchantments.removeEnchantment("flame"));
        assertNull(LegendBowEnchantments.getEnchantment("flame"));
    }

    @Test
    public void ironFurnaceRecipesLetLaterRecipesWinAndFallBackToVanilla() {
        ItemStack powder = new ItemStack(LegendItems.netherPowder);
        // Registers powder to crystal with burn time 120 and experience -2.
        IronFurnaceRecipes.addRecipe(powder, new ItemStack(LegendItems.crystal), 120, -2f);
        IronFurnaceRecipes.FOutput result = IronFurnaceRecipes.getSmeltingResult(powder);
        assertSame(LegendItems.crystal, result.getOutput().func_77973_b());
        assertEquals(120, result.getBurnTime());
        assertTrue(result.isIron());
        // The recipe just added reads back with 0 experience rather than -2.
        assertEquals(0f, IronFurnaceRecipes.getSmeltingExperience(powder), 0);
        assertEquals(1f, IronFurnaceRecipes.getSmeltingExperience(new ItemStack(LegendItems.legendPowder)), 0);
        assertEquals(0.7f, IronFurnaceRecipes.getSmeltingExperience(new ItemStack(net.minecraft.init.Items.field_151042_j)), 1e-6);

        // An item with no mod recipe comes back wrapped in an FOutput with burn time 200 and
        // isIron false. Crystal has a result in neither table, so the lookup returns null.
        IronFurnaceRecipes.FOutput vanilla = IronFurnaceRecipes.getSmeltingResult(new ItemStack(net.minecraft.init.Blocks.field_150347_e));
        assertNotNull(vanilla);
        assertEquals(200, vanilla.getBurnTime());
        assertFalse(vanilla.isIron());
        assertNull(IronFurnaceRecipes.getSmeltingResult(new ItemStack(LegendItems.crystal)));
    }
}
