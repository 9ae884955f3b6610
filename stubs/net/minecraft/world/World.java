// Stand-in for Minecraft 1.8's World (the host): blocks by position (air where none was set), tile entities,
// entities, a plain block ray trace, and a tick that updates entities (riders after what they ride) and tickable
// tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ITickable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final long seed;

    public World(boolean isRemote, int dimension, long seed) {
        field_72995_K = isRemote;
        field_73011_w = new WorldProvider(dimension);
        this.seed = seed;
    }

    public long func_72905_C() {
        return seed;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Replaces the block: the old one is broken, the new one added and given its tile entity if it has none. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // The flags are ignored, so no neighbours are notified and no client is told; it also
        // returns true when the state is unchanged, where Minecraft returns false.
        IBlockState old = func_180495_p(pos);
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (block == Blocks.field_150350_a)
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        if (oldBlock != block) {
            if (!field_72995_K)
                oldBlock.func_180663_b(this, pos, old);
            else if (oldBlock instanceof ITileEntityProvider)
                func_175713_t(pos);
            if (!field_72995_K)
                block.func_176213_c(this, pos, state);
        }
        if (block instanceof ITileEntityProvider && func_175625_s(pos) == null)
            func_175690_a(pos, ((ITileEntityProvider) block).func_149915_a(this, 0));
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Breaks the block as a player's digging does, dropping what the block drops when asked to. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a)
            return false;
        if (dropBlock && !field_72995_K)
            for (ItemStack stack : state.func_177230_c().getDrops(this, pos, state, 0))
                Block.func_180635_a(this, pos, stack);
        return func_175698_g(pos);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tile) {
        if (tile == null)
            return;
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tile.func_145829_t();
        tileEntities.put(pos, tile);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity tile = tileEntities.remove(pos);
        if (tile != null)
            tile.func_145843_s();
    }

    public boolean func_72838_d(Entity entity) {
        // Adds every entity; Minecraft can refuse one outside loaded chunks, and Forge's join
        // event can cancel it.
        field_72996_f.add(entity);
        return true;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : field_72996_f)
            if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
                found.add(e);
        return found;
    }

    public boolean func_72875_a(AxisAlignedBB box, Material material) {
        // Checks only blocks below the box's max corner: for x from 0.5 to 2.0 it tests 0 and 1,
        // where Minecraft also tests 2.
        for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
            for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
                for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++)
                    if (func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_149688_o() == material)
                        return true;
        return false;
    }

    /** Walks the segment in small steps and returns where it enters the first solid block, or liquid if asked. */
    public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox,
            boolean returnLastUncollidableBlock) {
        // The last two flags are ignored and any solid block counts as a full cube with no side
        // recorded; Minecraft asks each block for its own hit box.
        double length = start.func_72438_d(end);
        int steps = Math.max(1, (int) Math.ceil(length / 0.05));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t,
                    start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            Block block = func_180495_p(pos).func_177230_c();
            Material material = block.func_149688_o();
            if (material.func_76220_a() || stopOnLiquid && material.func_76224_d()) {
                AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
                MovingObjectPosition hit = box.func_72327_a(start, end);
                return new MovingObjectPosition(hit != null ? hit.field_72307_f : start, pos);
            }
        }
        return null;
    }

    /**
     * Plays nothing; Minecraft hands the sound to the world's listeners.
     */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }

    /** One tick of the world. */
    public void func_72835_b() {
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e.field_70154_o != null || e.field_70128_L)
                continue;
            e.func_70071_h_();
            Entity rider = e.field_70153_n;
            if (rider != null) {
                if (!rider.field_70128_L && rider.field_70154_o == e)
                    rider.func_70098_U();
                else {
                    rider.field_70154_o = null;
                    e.field_70153_n = null;
                }
            }
        }
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
            Entity e = it.next();
            if (e.field_70128_L) {
                if (e.field_70154_o != null && e.field_70154_o.field_70153_n == e)
                    e.field_70154_o.field_70153_n = null;
                it.remove();
            }
        }
        for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values()))
            if (tile instanceof ITickable && !tile.func_145837_r())
                ((ITickable) tile).func_73660_a();
    }
}
