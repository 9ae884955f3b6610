// Stand-in for Minecraft 1.8's TileEntity (the host): the data a block keeps at its place, registered by id and
// saved with its id and position.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;

    public static void func_145826_a(Class<? extends TileEntity> type, String id) {
        if (nameToClassMap.containsKey(id))
            throw new IllegalArgumentException("Duplicate id: " + id);
        nameToClassMap.put(id, type);
        classToNameMap.put(type, id);
    }

    public static Map<Class<? extends TileEntity>, String> registered() {
        return classToNameMap;
    }

    public static TileEntity func_145827_c(NBTTagCompound tag) {
        Class<? extends TileEntity> type = nameToClassMap.get(tag.func_74779_i("id"));
        if (type == null)
            return null;
        // A class that can't be built throws here; Minecraft logs the failure and returns null.
        try {
            TileEntity tile = type.getDeclaredConstructor().newInstance();
            tile.func_145839_a(tag);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public void func_145841_b(NBTTagCompound tag) {
        // An unregistered class is not checked; Minecraft throws a RuntimeException for it.
        tag.func_74778_a("id", classToNameMap.get(getClass()));
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
    }

    /**
     * Does nothing; Minecraft marks the chunk changed and updates comparators.
     */
    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }
}
