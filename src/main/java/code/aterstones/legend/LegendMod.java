/*
 * Acts as the mod's entry point. FML calls preInit, then init, then postInit, and these register
 * network messages, blocks, items, enchantment definitions, world generators, tile entities, GUIs,
 * entities, recipes and event listeners with Forge. preInit registers blocks and items first
 * because init reads the LegendBlocks and LegendItems fields to build generators, recipes and
 * furnace recipes. Within init, enchantments are registered before the recipes whose effect name
 * strings match them, and listeners are attached last. The static instance and scheduler are
 * exposed through getters so other classes can reach them.
 */
package code.aterstones.legend;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.entity.LegendEntities;
import code.aterstones.legend.extendedplayer.ExtendedPlayerHandler;
import code.aterstones.legend.generator.OreGenerator;
import code.aterstones.legend.gui.TitanGuiHandler;
import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.packet.LegendChannel;
import code.aterstones.legend.packet.LegendPacketHandler;
import code.aterstones.legend.packet.PacketUpdateBowType;
import code.aterstones.legend.proxies.LegendProxy;
import code.aterstones.legend.recipes.IronFurnaceRecipes;
import code.aterstones.legend.recipes.LegendBowEnchantments;
import code.aterstones.legend.recipes.LegendRecipeGenerator;
import code.aterstones.legend.recipes.LegendSwordEnchantments;
import code.aterstones.legend.recipes.LegendSwordRecipe;
import code.aterstones.legend.saveinv.LegendSaveInvPacketHandler;
import code.aterstones.legend.saveinv.PacketOpenSaveInventory;
import code.aterstones.legend.tileentities.TileEntityDiamondFurnace;
import code.aterstones.legend.tileentities.TileEntityIronFurnace;
import code.aterstones.legend.util.Scheduler;

import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.RecipeSorter;

@Mod(modid = "LegendMod", name = "LegendMod", version = "1.2.0", acceptedMinecraftVersions = "[1.8]")
public class LegendMod {

    @Mod.Instance("LegendMod")
    private static LegendMod instance;

    /**
     * FML injects one of these two classes by side, so client-only rendering code stays out of a
     * dedicated server. The class names are plain strings, so renaming or moving a proxy class
     * without updating them makes the injection fail at load.
     */
    @SidedProxy(clientSide = "code.aterstones.legend.proxies.LegendClientProxy", serverSide = "code.aterstones.legend.proxies.LegendProxy")
    private static LegendProxy proxy;

    private Configuration config;

    /**
     * Public GUI ids 0 and 1. They must stay distinct so the two screens can be told apart.
     */
    public static final int GUI_BACKPACK_INDEX = 0;
    public static final int GUI_SAVEINV_INDEX = 1;

    /**
     * Built when the class loads, so getScheduler returns a usable object even before init
     * registers it as a listener. It only receives events after the registerListener call in init.
     */
    private static Scheduler scheduler = new Scheduler();


    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // Discriminators 0 and 1 identify each message type on the shared channel and must be
        // unique per channel. Side.SERVER means these handlers run when the server receives the
        // packet from a client.
        LegendChannel.getChannel().registerMessage(new LegendPacketHandler(), PacketUpdateBowType.class, 0, Side.SERVER);
        LegendChannel.getChannel().registerMessage(new LegendSaveInvPacketHandler(), PacketOpenSaveInventory.class, 1, Side.SERVER);

        // Blocks and items are created here because every later step, including init's generators
        // and recipes, reads their static fields. Running init code before this would see unset
        // fields.
        LegendBlocks.registerBlocks();
        LegendItems.registerItems();

        // Makes the custom recipe class known to Forge's recipe sorter as a shapeless recipe
        // ordered after vanilla shapeless recipes.
        RecipeSorter.register("legendmod:swordrecipe", LegendSwordRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        // The enchantment name strings registered here match the entries of the effects array used
        // in registerRecipes, which runs later in this method.
        registerSwordEnchantments();
        registerBowEnchantments();

        // proxy.init runs on both sides; the client proxy may add client-only work on top of it.
        proxy.init();

        registerGenerators();
        registerTileEntities();
        registerGuis();
        // Entities are registered before the proxy attaches their renderers on the next line.
        LegendEntities.registerEntities();
        proxy.registerEntityRenderers();

        registerRecipes();

        // Listeners are attached last, once all registrations above are done.
        registerListener(new ExtendedPlayerHandler());
        registerListener(scheduler);

    }

    /**
     * Registers the object on both the Forge event bus and the FML bus, because some events fire
     * only on one of the two. A listener registered on just one bus would miss the other bus's
     * events.
     */
    public void registerListener(Object listener) {
        MinecraftForge.EVENT_BUS.register(listener);
        FMLCommonHandler.instance().bus().register(listener);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }

    public void registerTileEntities() {

        // These string ids are how saved tile entities are matched back to their classes when
        // chunks load, so changing them would stop existing blocks from restoring their state.
        GameRegistry.registerTileEntity(TileEntityIronFurnace.class, "legendmod:iron_furnace_tile_entity");
        GameRegistry.registerTileEntity(TileEntityDiamondFurnace.class, "legendmod:diamond_furnace_tile_entity");

    }

    public void registerGenerators() {

        // The second argument to registerWorldGenerator is Forge's generation weight, which orders
        // this generator among the others. Both ores use the same weight of 10.
        GameRegistry.registerWorldGenerator(new OreGenerator(LegendBlocks.crystalOre, 8, 1, 0, 16), 10);
        GameRegistry.registerWorldGenerator(new OreGenerator(LegendBlocks.citrinOre, 9, 8, 0, 64), 10);

    }

    public void registerGuis() {

        // Passing this mod object ties the handler to this mod.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new TitanGuiHandler());

    }

    public void registerSwordEnchantments() {

        // Each entry pairs an effect with a trigger chance and a tooltip line that states the same
        // chance: 0.25 is shown as "+25%". The PotionEffect duration is 200 ticks, about ten
        // seconds at 20 ticks per second. The leading "§" code is a Minecraft text formatting
        // prefix.
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("poison", new PotionEffect(Potion.field_76436_u.field_76415_H, 200), 0.25, Arrays.asList("§2" + "+25% Chance Poison"), "legendmod:poisonSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("weakness", new PotionEffect(Potion.field_76437_t.field_76415_H, 200), 0.25, Arrays.asList("§7" + "+25% Chance Weakness"), "legendmod:weaknessSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("blindness", new PotionEffect(Potion.field_76440_q.field_76415_H, 200), 0.25, Arrays.asList("§1" +"+25% Chance Blindness"), "legendmod:blindnessSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("wither", new PotionEffect(Potion.field_82731_v.field_76415_H, 200), 0.25, Arrays.asList("§8" + "+25% Chance Wither"), "legendmod:witherSword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.FireEnchantment("fire", 10, 0.25, Arrays.asList("§c" + "+25% Chance Fire"), "legendmod:fireSword"));

        // The "2" variants reuse the same effects and duration but double the chance to 0.5, shown
        // as "+50%". Their names also appear in registerRecipes, where potionCount asks for 8
        // instead of 4.
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("poison2", new PotionEffect(Potion.field_76436_u.field_76415_H, 200), 0.5, Arrays.asList("§2" + "+50% Chance Poison"), "legendmod:poison2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("weakness2", new PotionEffect(Potion.field_76437_t.field_76415_H, 200), 0.5, Arrays.asList("§7" + "+50% Chance Weakness"), "legendmod:weakness2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("blindness2", new PotionEffect(Potion.field_76440_q.field_76415_H, 200), 0.5, Arrays.asList("§1" +"+50% Chance Blindness"), "legendmod:blindness2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.PotionEnchantment("wither2", new PotionEffect(Potion.field_82731_v.field_76415_H, 200), 0.5, Arrays.asList("§8" + "+50% Chance Wither"), "legendmod:wither2Sword"));
        LegendSwordEnchantments.addEnchantment(new LegendSwordEnchantments.FireEnchantment("fire2", 10, 0.5, Arrays.asList("§c" + "+50% Chance Fire"), "legendmod:fire2Sword"));

    }

    public void registerBowEnchantments() {

        // Bow enchantments have no chance value. Each carries an arrow texture and an arrow id
        // instead. Only four effects exist here, with no fire, and they match the four arrow
        // recipes at the end of registerRecipes.
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("poison", new PotionEffect(Potion.field_76436_u.field_76415_H, 200), Arrays.asList("§2" + "Poison Arrow"), "legendmod:poisonBow", new ResourceLocation("legendmod:textures/entities/poisonArrow.png"), "legendmod:poisonArrow"));
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("weakness", new PotionEffect(Potion.field_76437_t.field_76415_H, 200), Arrays.asList("§7" + "Weakness Arrow"), "legendmod:weaknessBow", new ResourceLocation("legendmod:textures/entities/weaknessArrow.png"), "legendmod:weaknessArrow"));
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("blindness", new PotionEffect(Potion.field_76440_q.field_76415_H, 200), Arrays.asList("§1" + "Blindness Arrow"), "legendmod:blindnessBow", new ResourceLocation("legendmod:textures/entities/blindnessArrow.png"), "legendmod:blindnessArrow"));
        LegendBowEnchantments.addEnchantment(new LegendBowEnchantments.PotionEnchantment("wither", new PotionEffect(Potion.field_82731_v.field_76415_H, 200), Arrays.asList("§8" + "Wither Arrow"), "legendmod:witherBow", new ResourceLocation("legendmod:textures/entities/witherArrow.png"), "legendmod:witherArrow"));

    }


    public void registerRecipes() {

        // Shapeless recipes match their inputs in any grid position; the output is always one
        // item.
        GameRegistry.addShapelessRecipe(new ItemStack(LegendItems.legendPowder), LegendItems.crystal, Items.field_151045_i, Blocks.field_150343_Z);
        GameRegistry.addShapelessRecipe(new ItemStack(LegendItems.netherPowder), Blocks.field_150426_aN, Blocks.field_150385_bj, Blocks.field_150371_ca, Blocks.field_150425_aM);

        // The pattern "###", "# #", "###" places eight items in a ring around an empty centre.
        GameRegistry.addShapedRecipe(new ItemStack(LegendBlocks.ironFurnace), "###","# #", "###",
                '#', Items.field_151042_j);

        // The pattern puts one item type down the left and right columns and a different one down
        // the middle: six of the first and three of the second.
        GameRegistry.addShapedRecipe(new ItemStack(LegendBlocks.diamondFurnace), "#X#","#X#", "#X#",
                '#', Items.field_151045_i, 'X', Blocks.field_150343_Z);

        // Single-column shapes like these can be crafted in any column of the grid. The three
        // swords share the handle and differ only in ingot.
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.swordHandle), "#", "#", '#', Items.field_151042_j);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.legendSword), "#", "#", "X", '#', LegendItems.legendIngot, 'X', LegendItems.swordHandle);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.netherSword), "#", "#", "X", '#', LegendItems.netherIngot, 'X', LegendItems.swordHandle);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.citrinSword), "#", "#", "X", '#', LegendItems.citrinIngot, 'X', LegendItems.swordHandle);

        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.parachute), "###", "X X", "X X", '#', Items.field_151116_aA, 'X', Items.field_151007_F);

        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.legendBow), " X#", "Y #", " X#", '#', Items.field_151007_F, 'Y', LegendItems.legendIngot, 'X', Items.field_151055_y);

        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.obsidianBoat), "# #", "###", '#', Blocks.field_150343_Z);

        // Two recipes give the same output. One uses a full ring of eight around the centre item;
        // the other uses a plus shape of four around a different centre item.
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.diamondApple), "###", "#X#", "###", '#', Items.field_151045_i, 'X', Items.field_151034_e);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.diamondApple), " # ", "#X#", " # ", '#', Items.field_151045_i, 'X', Items.field_151153_ao);

        // Each key is a block stack with a specific metadata value, so only those variants match.
        // The other recipes that use the same block without metadata accept any variant.
        GameRegistry.addShapedRecipe(new ItemStack(LegendBlocks.wupsifant), "ABC", "CCD", "A A", 'A', new ItemStack(Blocks.field_150325_L, 1, 15), 'B', new ItemStack(Blocks.field_150325_L, 1, 0), 'C', new ItemStack(Blocks.field_150325_L, 1, 11), 'D', new ItemStack(Blocks.field_150325_L, 1, 7));

        // The three backpack tiers share the ring layout. The medium and big ones swap the bottom
        // corners for another item and differ from each other only in the centre item.
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.smallBackpack), "###", "#X#", "###", '#', Blocks.field_150325_L, 'X', Blocks.field_150344_f);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.mediumBackpack), "###", "#X#", "Y#Y", '#', Blocks.field_150325_L, 'X', Items.field_151042_j, 'Y', Items.field_151116_aA);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.bigBackpack), "###", "#X#", "Y#Y", '#', Blocks.field_150325_L, 'X', Items.field_151043_k, 'Y', Items.field_151116_aA);

        // Each piece uses crystals in the usual armor shape with one ingot in the centre slot. For
        // example, the chestplate takes 6 crystals and 1 ingot.
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.legendHelmet), "###", "#X#", '#', LegendItems.crystal, 'X', LegendItems.legendIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.legendChestplate), "# #", "#X#", "###", '#', LegendItems.crystal, 'X', LegendItems.legendIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.legendLeggings), "###", "#X#", "# #", '#', LegendItems.crystal, 'X', LegendItems.legendIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.legendBoots), "# #", "#X#", '#', LegendItems.crystal, 'X', LegendItems.legendIngot);

        // Armor shapes count as follows: the helmet takes 5 ingots, the chestplate 8, the leggings
        // 7 and the boots 4. The two-row shapes can be placed in either the top or the bottom
        // rows.
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.netherHelmet), "###", "# #", '#', LegendItems.netherIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.netherChestplate), "# #", "###", "###", '#', LegendItems.netherIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.netherLeggings), "###", "# #", "# #", '#', LegendItems.netherIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.netherBoots), "# #", "# #", '#', LegendItems.netherIngot);

        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.citrinHelmet), "###", "# #", '#', LegendItems.citrinIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.citrinChestplate), "# #", "###", "###", '#', LegendItems.citrinIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.citrinLeggings), "###", "# #", "# #", '#', LegendItems.citrinIngot);
        GameRegistry.addShapedRecipe(new ItemStack(LegendItems.citrinBoots), "# #", "# #", '#', LegendItems.citrinIngot);


        // Each registers an input and output stack with a per-recipe integer (400, 300 or 200) and
        // the same float of 1.0f.
        IronFurnaceRecipes.addRecipe(new ItemStack(LegendItems.legendPowder), new ItemStack(LegendItems.legendIngot), 400, 1.0f);
        IronFurnaceRecipes.addRecipe(new ItemStack(LegendItems.netherPowder), new ItemStack(LegendItems.netherIngot), 300, 1.0f);
        IronFurnaceRecipes.addRecipe(new ItemStack(LegendBlocks.citrinOre), new ItemStack(LegendItems.citrinIngot), 300, 1.0f);

        IronFurnaceRecipes.addRecipe(new ItemStack(Blocks.field_150352_o), new ItemStack(Items.field_151043_k), 200, 1.0f);
        IronFurnaceRecipes.addRecipe(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j), 200, 1.0f);


        // These three arrays are parallel and must keep equal length (10) and order. Index i pairs
        // an effect name with a potion metadata value and a count: index 0 gives "poison", 8196
        // and 4, and index 5 gives "poison2", the same 8196, and 8. The names match those
        // registered in registerSwordEnchantments.
        String[] effects = {"poison", "fire", "weakness", "wither", "blindness", "poison2", "fire2", "weakness2", "wither2", "blindness2"};
        Integer[] potionData = {8196, 8195, 8200, 8204, 8198, 8196, 8195, 8200, 8204, 8198};
        Integer[] potionCount = {4, 4, 4, 4, 4, 8, 8, 8, 8, 8};

        // The five-argument calls use a mod sword material and the mod sword item. The
        // six-argument calls pass an Item.ToolMaterial, a base item and a mod sword item. All five
        // calls share the same three arrays.
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.legend, LegendItems.legendSword, effects, potionData, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.nether, LegendItems.netherSword, effects, potionData, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(Item.ToolMaterial.IRON, Items.field_151040_l, LegendItems.ironSword, effects, potionData, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(Item.ToolMaterial.EMERALD, Items.field_151048_u, LegendItems.diamondSword, effects, potionData, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.citrin, LegendItems.citrinSword, effects, potionData, potionCount);

        // The potion metadata here matches the value that potionData gives each effect name:
        // poison 8196, weakness 8200, wither 8204 and blindness 8198. The names match the four bow
        // enchantments registered earlier.
        LegendRecipeGenerator.generateArrowRecipe(new ItemStack(Items.field_151068_bn, 1, 8196), 4, 1, 2, "poison");
        LegendRecipeGenerator.generateArrowRecipe(new ItemStack(Items.field_151068_bn, 1, 8200), 4, 1, 2, "weakness");
        LegendRecipeGenerator.generateArrowRecipe(new ItemStack(Items.field_151068_bn, 1, 8204), 4, 1, 2, "wither");
        LegendRecipeGenerator.generateArrowRecipe(new ItemStack(Items.field_151068_bn, 1, 8198), 4, 1, 2, "blindness");

    }

    /**
     * Returns null until FML has injected the instance.
     */
    public static LegendMod getInstance() {
        return instance;
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }
}
