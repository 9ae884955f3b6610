/*
 * Checks what the mod's armour sets do for a player. wear fills the four armour slots, boots
 * first. landed repeats an attack 1000 times and counts the ones that get through, so a partial
 * protection can be checked as a share. The tests cover nether armour against fire and lava,
 * citrin armour against magic and harmful effects, and legend armour adding health per piece
 * without wearing. They also check that the texture paths resolve to files on the classpath.
 */
package code.aterstones.legend.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.Test;

public class ArmourTest {
    private final World world = Host.world();
    private final EntityPlayerMP player = Host.player(world);

    /** Puts on helmet, chestplate, leggings and boots; null leaves a slot empty. Slot 0 is the boots. */
    private void wear(ItemArmor helmet, ItemArmor chest, ItemArmor legs, ItemArmor boots) {
        // The reversed order maps the arguments, helmet first, onto slot order, where slot 0 is
        // the boots and slot 3 the helmet.
        ItemArmor[] pieces = {boots, legs, chest, helmet};
        for (int slot = 0; slot < 4; slot++)
            player.field_71071_by.field_70460_b[slot] = pieces[slot] == null ? null : new ItemStack(pieces[slot]);
    }

    /** How many of 1000 attacks by the source get through. */
    private int landed(DamageSource source) {
        int landed = 0;
        for (int i = 0; i < 1000; i++) {
            // func_70606_j(20) runs before every attack so that each of the 1000 trials starts
            // from the same state.
            player.func_70606_j(20);
            if (player.func_70097_a(source, 1))
                landed++;
        }
        return landed;
    }

    @Test
    public void netherArmourProtectsFromFireAndLavaByItsPieces() {
        wear(LegendItems.netherHelmet, LegendItems.netherChestplate, LegendItems.netherLeggings, LegendItems.netherBoots);
        assertEquals(0, landed(DamageSource.field_76371_c));
        assertEquals(0, landed(DamageSource.field_76372_a));
        // func_70015_d(5) is applied to the fully armoured player. The asserts then expect no
        // damage from field_76370_b and func_70027_ad to be false.
        player.func_70015_d(5);
        assertFalse(player.func_70097_a(DamageSource.field_76370_b, 1));
        assertFalse(player.func_70027_ad());
        // field_76376_m lands all 1000 times, so the nether set's protection does not reach every
        // source.
        assertEquals(1000, landed(DamageSource.field_76376_m));

        // Boots weigh 0.2: about one attack in five is stopped.
        wear(null, null, null, LegendItems.netherBoots);
        int landed = landed(DamageSource.field_76371_c);
        // The bounds 740-860 allow 60 either side of the expected 800 landings out of 1000.
        assertTrue(landed > 740 && landed < 860);
    }

    @Test
    public void citrinArmourStopsMagicAndClearsOrShortensHarmfulEffects() {
        wear(LegendItems.citrinHelmet, LegendItems.citrinChestplate, LegendItems.citrinLeggings, LegendItems.citrinBoots);
        assertEquals(0, landed(DamageSource.field_76376_m));
        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100));
        player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100));
        // One tick lets the armour act on the effects just added.
        world.func_72835_b();
        assertNull(player.func_70660_b(Potion.field_76436_u));
        // field_76428_l only drops from 100 to 99, the normal one-tick decline, so that effect is
        // kept while field_76436_u is removed.
        assertEquals(99, player.func_70660_b(Potion.field_76428_l).func_76459_b());

        // With the chestplate alone, magic lands every time, and poison is only shortened below 99
        // instead of removed. field_76428_l has now had its second tick, so it reads 98.
        wear(null, LegendItems.citrinChestplate, null, null);
        assertEquals(1000, landed(DamageSource.field_76376_m));
        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100));
        world.func_72835_b();
        PotionEffect poison = player.func_70660_b(Potion.field_76436_u);
        assertNotNull(poison);
        assertTrue(poison.func_76459_b() < 99);
        assertEquals(98, player.func_70660_b(Potion.field_76428_l).func_76459_b());
    }

    @Test
    public void legendArmourAddsHealthByPieceAndNeverWears() {
        wear(LegendItems.legendHelmet, null, null, null);
        player.func_70606_j(100);
        // The steps 22, 26 and 30 show that the helmet alone adds 2 over 20, the chestplate 4
        // more, and leggings and boots together another 4.
        assertEquals(22, player.func_110143_aJ(), 0);
        wear(LegendItems.legendHelmet, LegendItems.legendChestplate, null, null);
        player.func_70606_j(100);
        assertEquals(26, player.func_110143_aJ(), 0);
        wear(LegendItems.legendHelmet, LegendItems.legendChestplate, LegendItems.legendLeggings, LegendItems.legendBoots);
        player.func_70606_j(100);
        assertEquals(30, player.func_110143_aJ(), 0);
        for (ItemStack stack : player.field_71071_by.field_70460_b) {
            // Damaging each legend piece by 10 must leave func_77952_i at 0, while the nether
            // helmet below keeps the full 10.
            stack.func_77972_a(10, player);
            assertEquals(0, stack.func_77952_i());
        }
        assertTrue(LegendItems.netherHelmet.func_111205_h().isEmpty());
        ItemStack nether = new ItemStack(LegendItems.netherHelmet);
        nether.func_77972_a(10, player);
        assertEquals(10, nether.func_77952_i());

        // Armour slot 2 gives the layer_2 texture path.
        assertEquals("legendmod:textures/armor/LegendArmor_layer_2.png", LegendItems.legendLeggings.getArmorTexture(null, player, 2, null));
        for (ItemArmor piece : new ItemArmor[] {LegendItems.legendHelmet, LegendItems.netherLeggings, LegendItems.citrinBoots}) {
            // The domain prefix is rewritten to the assets folder so the class loader can find the
            // file the path names.
            String texture = piece.getArmorTexture(null, player, 0, null).replace("legendmod:", "assets/legendmod/");
            assertNotNull(getClass().getClassLoader().getResource(texture));
        }
    }
}
