// Stand-in for Minecraft 1.8's Block with Forge's additions (the host): properties the mod sets, and the drop path
// (getDrops from quantityDropped and getItemDropped, getExpDrop) that breaking a block goes through.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced<String, Block> field_149771_c = new RegistryNamespaced<String, Block>();
    public static final SoundType field_149769_e = new SoundType("stone");
    public static final SoundType field_149775_l = new SoundType("cloth");
    protected static final Random RANDOM = new Random();

    protected final Material field_149764_J;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    protected SoundType field_149762_H = field_149769_e;
    private CreativeTabs tab;
    private String unlocalizedName;
    private String harvestTool;
    private int harvestLevel = -1;
    private final IBlockState defaultState = new IBlockState() {
        public Block func_177230_c() {
            return Block.this;
        }
    };

    public Block(Material material) {
        field_149764_J = material;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F)
            field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149715_a(float value) {
        field_149784_t = (int) (15.0F * value);
        return this;
    }

    public int func_149750_m() {
        return field_149784_t;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return tab;
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public String func_149732_F() {
        return func_149739_a() + ".name";
    }

    public void setHarvestLevel(String tool, int level) {
        harvestTool = tool;
        harvestLevel = level;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public void func_180654_a(IBlockAccess world, BlockPos pos) {
    }

    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        return field_149764_J.func_76220_a()
                ? new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1)
                : null;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        int count = func_149745_a(rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null)
                ret.add(new ItemStack(item, 1, func_180651_a(state)));
        }
        return ret;
    }

    public int getExpDrop(IBlockAccess world, BlockPos pos, int fortune) {
        return 0;
    }

    /** Breaking: the world calls this after the block is gone, with the state it had. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
    }

    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) {
            field_150501_a = name;
        }
    }
}
