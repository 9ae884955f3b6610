/*
 * Checks the client side of the mod: item model names, entity renderers and the creative tab. The
 * first test walks the public fields of LegendItems and LegendBlocks by reflection, expecting each
 * item to resolve to a model named after its field. It then checks enchanted and special cases.
 * The second renders each entity through its registered renderer and reads the texture bound
 * afterwards. The third fills the legend tab's list and counts its sword, iron sword and arrow
 * entries.
 */
package code.aterstones.legend.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.entity.EntityLegendArrow;
import code.aterstones.legend.entity.EntityObsidianBoat;
import code.aterstones.legend.entity.EntityParachute;
import code.aterstones.legend.extendedplayer.ExtendedPlayer;
import code.aterstones.legend.gui.GuiSaveInv;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.recipes.LegendSwordEnchantments;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.Test;

public class ClientTest {
    private final World world = Host.world();
    private final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Applies the sword key, then the bow key, to a fresh stack, and asks the mesher for its model
     * location as a string.
     */
    private String model(Item item, String swordEnch, String bowEnch) {
        ItemStack stack = new ItemStack(item);
        if (swordEnch != null)
            LegendSwordEnchantments.applyEnchantment(swordEnch, stack);
        if (bowEnch != null)
            LegendBowEnchantments.applyEnchantment(bowEnch, stack);
        ItemModelMesher mesher = mc.func_175599_af().func_175037_a();
        return mesher.func_178089_a(stack).toString();
    }

    @Test
    public void itemsResolveToTheirModelsByFieldNameAndEnchantment() throws Exception {
        for (Class<?> type : new Class<?>[] {LegendItems.class, LegendBlocks.class}) {
            for (Field f : type.getDeclaredFields()) {
                // Non-public fields become null and are skipped. Passing null to get works because
                // the fields read are static.
                Object o = java.lang.reflect.Modifier.isPublic(f.getModifiers()) ? f.get(null) : null;
                // Blocks are turned into their item form, so both classes are checked the same
                // way.
                Item item = o instanceof Block ? Item.func_150898_a((Block) o) : o instanceof Item ? (Item) o : null;
                // Fields ending in Light and fields with the Ignore annotation are left out;
                // dirtLight below resolves to minecraft:dirt instead of its field name.
                if (item != null && !f.getName().endsWith("Light") && f.getAnnotation(code.aterstones.legend.util.Ignore.class) == null)
                    assertEquals("legendmod:" + f.getName() + "#inventory", model(item, null, null));
            }
        }
        assertEquals("minecraft:dirt#inventory", model(Item.func_150898_a(LegendBlocks.dirtLight), null, null));
        assertEquals("legendmod:legendSword#inventory", model(LegendItems.legendSword, null, null));
        // A key changes the model name: fire2 on ironSword gives fire2SwordIRON, and poison on the
        // bow gives poisonBow.
        assertEquals("legendmod:fire2SwordIRON#inventory", model(LegendItems.ironSword, "fire2", null));
        assertEquals("legendmod:poisonBow#inventory", model(LegendItems.legendBow, null, "poison"));
        assertEquals("legendmod:legendArrow#inventory", model(LegendItems.legendArrow, null, null));
        assertEquals("legendmod:witherArrow#inventory", model(LegendItems.legendArrow, null, "wither"));
        List<String> variants = ModelBakery.getVariantNames(LegendItems.legendBow);
        // 20 variants is 5 names (legendBow plus the four types) times 4 states (still plus
        // pulling_0 to pulling_2).
        assertEquals(20, variants.size());
        assertTrue(variants.contains("legendmod:blindnessBow_pulling_1"));
        assertTrue(ModelBakery.getVariantNames(LegendItems.citrinSword).contains("legendmod:poisonSwordCitrin"));
    }

    private ResourceLocation draw(Entity entity) {
        Render renderer = RenderingRegistry.renderers().get(entity.getClass());
        renderer.func_76986_a(entity, 0, 0, 0, 0, 0);
        // boundTexture is read right after drawing, so it is the texture the renderer just bound.
        return mc.func_110434_K().boundTexture;
    }

    @Test
    public void renderersDrawWithTexturesThatExist() {
        EntityParachute parachute = new EntityParachute(world);
        Render renderer = RenderingRegistry.renderers().get(EntityParachute.class);
        // func_177071_a is false for a parachute alone and true after func_70078_a with a player.
        assertFalse(renderer.func_177071_a(parachute, null, 0, 0, 0));
        parachute.func_70078_a(new EntityPlayerMP(world));
        assertTrue(renderer.func_177071_a(parachute, null, 0, 0, 0));
        assertEquals("legendmod:textures/entities/parachute.png", draw(parachute).toString());

        EntityLegendArrow arrow = new EntityLegendArrow(world);
        // An arrow with no type uses the standard arrow texture, and each registered type must
        // bind exactly its own arrow model.
        assertEquals("minecraft:textures/entity/arrow.png", draw(arrow).toString());
        for (LegendBowEnchantments.Enchantment ench : LegendBowEnchantments.getEnchantments()) {
            arrow.setEnchantment(ench.getKey());
            assertSame(ench.getArrowModel(), draw(arrow));
        }
        assertEquals("legendmod:textures/entities/obsidianBoat.png", draw(new EntityObsidianBoat(world)).toString());

        EntityPlayerMP player = new EntityPlayerMP(world);
        // Opening the save inventory screen and drawing it once must leave missingTextures empty.
        mc.func_147108_a(new GuiSaveInv(ExtendedPlayer.get(player).getContainer()));
        mc.field_71462_r.func_73863_a(0, 0, 0);
        assertTrue(mc.func_110434_K().missingTextures.isEmpty());
    }

    @Test
    public void theLegendTabShowsCustomStacksFirstThenItsItemsWithEnchantedOnes() {
        // func_78016_d of the tab must be the crystal item.
        assertSame(LegendItems.crystal, LegendTabs.legendTab.func_78016_d());
        ItemStack custom = new ItemStack(LegendItems.crystal, 5);
        LegendTabs.legendTab.addItem(custom);
        List<ItemStack> shown = new ArrayList<ItemStack>();
        LegendTabs.legendTab.func_78018_a(shown);
        assertSame(custom, shown.get(0));

        // counts holds legend swords in index 0, iron swords in 1, legend arrows in 2 and the lit
        // iron furnace item in 3.
        int[] counts = new int[4];
        for (ItemStack stack : shown) {
            Item item = stack.func_77973_b();
            // i is 3 for every other item, which the i < 3 check keeps out of counts, so counts[3]
            // rises only through the furnace check below.
            int i = item == LegendItems.legendSword ? 0 : item == LegendItems.ironSword ? 1 : item == LegendItems.legendArrow ? 2 : 3;
            if (i < 3)
                counts[i]++;
            if (i == 1 || i == 2)
                assertTrue(LegendSwordEnchantments.hasEnchantment(stack) || LegendBowEnchantments.hasEnchantment(stack));
            if (item == Item.func_150898_a(LegendBlocks.lit_ironFurnace))
                counts[3]++;
        }
        // 11 legend swords, 10 iron swords each with a key, 4 legend arrows matching the four
        // types, and no lit furnace.
        assertEquals(11, counts[0]);
        assertEquals(10, counts[1]);
        assertEquals(4, counts[2]);
        assertEquals(0, counts[3]);

        // Removing the custom stack drops it from the next listing.
        LegendTabs.legendTab.removeItem(custom);
        shown.clear();
        LegendTabs.legendTab.func_78018_a(shown);
        assertFalse(shown.contains(custom));
    }
}
