// Stand-in for Minecraft 1.8's Blocks (the host): the vanilla blocks the mod and the stand-in world name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a), false);
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e), true);
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c), true);
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e), true);
    /**
     * Planks share dirt's material here; the real planks are wood.
     */
    public static final Block field_150344_f = register("planks", new Block(Material.field_151578_c), true);
    public static final Block field_150355_j = register("water", new Block(Material.field_151586_h), false);
    public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i), false);
    public static final Block field_150352_o = register("gold_ore", new Block(Material.field_151576_e), true);
    public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e), true);
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n), true);
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e), true);
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151578_c), true);
    public static final Block field_150426_aN = register("glowstone", new Block(Material.field_151576_e), true);
    public static final Block field_150385_bj = register("nether_brick", new Block(Material.field_151576_e), true);
    public static final Block field_150371_ca = register("quartz_block", new Block(Material.field_151576_e), true);

    private static Block register(String name, Block block, boolean withItem) {
        block.func_149663_c(name);
        // Registered by name only; the real registry also gives each block a numeric id.
        Block.field_149771_c.func_82595_a("minecraft:" + name, block);
        if (withItem) {
            Item item = new ItemBlock(block);
            Item.registerItemBlock(block, item);
            Item.field_150901_e.func_82595_a("minecraft:" + name, item);
        }
        return block;
    }
}
