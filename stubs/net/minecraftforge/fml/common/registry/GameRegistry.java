// Stand-in for FML 1.8's GameRegistry (the host): blocks (each with its item), items, tile entities,
// world generators and recipes, named under the mod that is loading.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;

/**
 * worldGenerators() is a stub-only view. Registration inserts each generator after every generator
 * whose weight is lower or equal, so weights registered as 10, 0, 10 run as 0, 10, 10, with the
 * two 10s in registration order.
 */
public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> weights = new ArrayList<Integer>();

    public static Block registerBlock(Block block, String name) {
        String key = Loader.activeModId() + ":" + name;
        Block.field_149771_c.func_82595_a(key, block);
        Item.registerItemBlock(block, new ItemBlock(block));
        Item.field_150901_e.func_82595_a(key, Item.func_150898_a(block));
        return block;
    }

    public static Item registerItem(Item item, String name) {
        Item.field_150901_e.func_82595_a(Loader.activeModId() + ":" + name, item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
    }

    /** Lower weights run first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        int i = 0;
        while (i < weights.size() && weights.get(i) <= weight)
            i++;
        worldGenerators.add(i, generator);
        weights.add(i, weight);
    }

    public static List<IWorldGenerator> worldGenerators() {
        return worldGenerators;
    }

    /** What the host does for a newly populated chunk: every generator, with a random seeded by the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        Random rand = new Random(world.func_72905_C());
        long xSeed = rand.nextLong() >> 2 + 1L, zSeed = rand.nextLong() >> 2 + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ world.func_72905_C();
        for (IWorldGenerator generator : worldGenerators) {
            rand.setSeed(chunkSeed);
            generator.generate(rand, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
        return CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }
}
