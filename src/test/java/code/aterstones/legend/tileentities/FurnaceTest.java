/*
 * Drives the mod's furnace blocks and their TileEntityLegendFurnace tiles in the host world at one
 * fixed position. place sets the block, fetches its tile and fills input slot 0 and fuel slot 1.
 * tick advances the whole world a given number of ticks, and blockAtFurnace reads which block, lit
 * or unlit, stands at the position. The tests check cooking times and output counts in slot 2, and
 * that the block swaps to its lit variant and back while keeping the same tile. They also check
 * the experience given out, fuel values across an NBT save, and what breaking the block drops.
 */
package code.aterstones.legend.tileentities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import code.aterstones.legend.Host;
import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.item.LegendItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import org.junit.Test;

public class FurnaceTest {
    private final World world = Host.world();
    /**
     * Every test places its furnace here, so a second place in one test replaces the block set by
     * the first.
     */
    private final BlockPos pos = new BlockPos(3, 64, 3);

    private TileEntityLegendFurnace place(Block furnace, ItemStack input, ItemStack fuel) {
        world.func_175656_a(pos, furnace.func_176223_P());
        // The cast requires that the given block's tile be a TileEntityLegendFurnace.
        TileEntityLegendFurnace tile = (TileEntityLegendFurnace) world.func_175625_s(pos);
        tile.func_70299_a(0, input);
        tile.func_70299_a(1, fuel);
        return tile;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            world.func_72835_b();
    }

    private Block blockAtFurnace() {
        return world.func_180495_p(pos).func_177230_c();
    }

    @Test
    public void theIronFurnaceOpensSmeltsLegendPowderAndLightsWhileBurning() {
        world.func_175656_a(pos, LegendBlocks.ironFurnace.func_176223_P());
        TileEntity tile = world.func_175625_s(pos);
        assertTrue(tile instanceof TileEntityIronFurnace);

        EntityPlayerMP player = Host.player(world);
        // Activating the block as the player opens its container: 3 furnace slots plus 36 player
        // slots.
        LegendBlocks.ironFurnace.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumFacing.UP, 0, 0, 0);
        Container open = player.field_71070_bA;
        assertTrue(open instanceof ContainerFurnace);
        assertEquals(3 + 36, open.field_75151_b.size());
        open.func_75139_a(0).func_75215_d(new ItemStack(LegendItems.legendPowder, 2));
        open.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151044_h));

        tick(1);
        // After one tick the fuel is burning. The block becomes the lit variant with light value
        // 13, yet the tile object stays the same.
        assertSame(LegendBlocks.lit_ironFurnace, blockAtFurnace());
        assertEquals(13, blockAtFurnace().func_149750_m());
        assertSame(tile, world.func_175625_s(pos));
        // Timing: after 1 + 398 = 399 ticks output slot 2 is still empty, and at tick 400 the
        // first ingot appears. 400 more ticks give the second, at 800 in all.
        tick(398);
        assertNull(((TileEntityLegendFurnace) tile).func_70301_a(2));
        tick(1);
        assertSame(LegendItems.legendIngot, ((TileEntityLegendFurnace) tile).func_70301_a(2).func_77973_b());
        tick(400);
        assertEquals(2, ((TileEntityLegendFurnace) tile).func_70301_a(2).field_77994_a);
        assertSame(LegendBlocks.lit_ironFurnace, blockAtFurnace());
        // By tick 1601 the single fuel item has run out, the block is unlit again with the same
        // tile, and the output still holds 2.
        tick(801);
        assertSame(LegendBlocks.ironFurnace, blockAtFurnace());
        assertSame(tile, world.func_175625_s(pos));
        assertEquals(2, ((TileEntityLegendFurnace) tile).func_70301_a(2).field_77994_a);
        int exp = 0;
        for (Entity e : world.field_72996_f)
            if (e instanceof EntityXPOrb)
                exp += ((EntityXPOrb) e).field_70530_e;
        // The two smelts together produced orbs worth 2 experience.
        assertEquals(2, exp);

        // Legend powder has no entry in the vanilla FurnaceRecipes table, so the ingots came from
        // the mod's own recipes.
        assertNull(FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(LegendItems.legendPowder)));
    }

    @Test
    public void theDiamondFurnaceCooksVanillaResultsFasterWithLongerFuelAndDoubleOutput() {
        // Cobblestone has only a vanilla result; the ores the mod lists in IronFurnaceRecipes cook by the second factor.
        TileEntityLegendFurnace iron = place(LegendBlocks.ironFurnace, new ItemStack(Blocks.field_150347_e, 3), new ItemStack(Items.field_151055_y));
        // After 250 ticks the iron furnace has made only 1 output from 3 inputs and is unlit
        // again.
        tick(250);
        assertEquals(1, iron.func_70301_a(2).field_77994_a);
        assertSame(LegendBlocks.ironFurnace, blockAtFurnace());

        // Same input and fuel in the diamond furnace, replacing the iron one at the same position.
        TileEntityLegendFurnace diamond = place(LegendBlocks.diamondFurnace, new ItemStack(Blocks.field_150347_e, 3), new ItemStack(Items.field_151055_y));
        assertTrue(diamond instanceof TileEntityDiamondFurnace);
        tick(1);
        assertSame(LegendBlocks.lit_diamondFurnace, blockAtFurnace());
        tick(249);
        assertSame(Item.func_150898_a(Blocks.field_150348_b), diamond.func_70301_a(2).func_77973_b());
        // Worked count: 3 inputs each giving 2 results makes 6 within the same 250 ticks, leaving
        // slot 0 empty, after which the furnace is unlit.
        assertEquals(6, diamond.func_70301_a(2).field_77994_a);
        assertNull(diamond.func_70301_a(0));
        assertSame(LegendBlocks.diamondFurnace, blockAtFurnace());
    }

    @Test
    public void aLavaBucketBurnsInTheDiamondFurnacePastASaveAndLeavesItsBucket() {
        TileEntityLegendFurnace tile = place(LegendBlocks.diamondFurnace, new ItemStack(Blocks.field_150347_e), new ItemStack(Items.field_151129_at));
        tick(1);
        // One tick after ignition, the fuel slot holds the item that the fuel leaves behind.
        assertSame(Items.field_151133_ar, tile.func_70301_a(1).func_77973_b());
        NBTTagCompound tag = new NBTTagCompound();
        tile.func_145841_b(tag);
        TileEntityLegendFurnace loaded = (TileEntityLegendFurnace) TileEntity.func_145827_c(tag);
        // A tile rebuilt from the saved tag reports 40000 for field 0.
        assertEquals(40000, loaded.func_174887_a_(0));
    }

    @Test
    public void slotsAndTimesSurviveNbtAndBreakingDropsTheUnlitFurnaceAndContents() {
        TileEntityLegendFurnace tile = place(LegendBlocks.ironFurnace, new ItemStack(LegendBlocks.citrinOre, 2), new ItemStack(Items.field_151044_h, 3));
        // After 350 ticks the furnace is mid-run and lit. A reloaded copy must be an iron furnace
        // tile with equal stacks in all three slots and equal fields 0 to 3; field 2 reads 50.
        tick(350);
        NBTTagCompound tag = new NBTTagCompound();
        tile.func_145841_b(tag);
        TileEntityLegendFurnace loaded = (TileEntityLegendFurnace) TileEntity.func_145827_c(tag);
        assertTrue(loaded instanceof TileEntityIronFurnace);
        for (int i = 0; i < 3; i++)
            assertTrue(ItemStack.func_77989_b(tile.func_70301_a(i), loaded.func_70301_a(i)));
        for (int field = 0; field < 4; field++)
            assertEquals(tile.func_174887_a_(field), loaded.func_174887_a_(field));
        assertEquals(50, loaded.func_174887_a_(2));

        assertSame(LegendBlocks.lit_ironFurnace, blockAtFurnace());
        // Cleared so that only entities created by breaking the block are counted.
        world.field_72996_f.clear();
        // Breaking with drops gives four item entities. The block drops as the unlit iron furnace
        // even though it is lit now, along with the ore, the fuel and the citrin ingot from the
        // three slots.
        world.func_175655_b(pos, true);
        List<Item> dropped = new ArrayList<Item>();
        for (Entity e : world.field_72996_f)
            dropped.add(((EntityItem) e).func_92059_d().func_77973_b());
        assertEquals(4, dropped.size());
        assertTrue(dropped.contains(Item.func_150898_a(LegendBlocks.ironFurnace)));
        assertTrue(dropped.contains(Item.func_150898_a(LegendBlocks.citrinOre)));
        assertTrue(dropped.contains(Items.field_151044_h));
        assertTrue(dropped.contains(LegendItems.citrinIngot));
    }
}
