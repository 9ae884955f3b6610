// Stand-in for Forge 1.8's EnumHelper (the host): adds a real constant to the tool or armour material enum at run
// time, so values(), valueOf() and switches see it.
package net.minecraftforge.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import sun.misc.Unsafe;

/**
 * Unlike Forge's EnumHelper, which runs the enum's own constructor with the given arguments, this
 * stub allocates the constant without calling any constructor. It then copies the arguments into
 * the non-static, non-synthetic instance fields in the order getDeclaredFields lists them, so any
 * work a constructor would do is skipped.
 */
public class EnumHelper {
    public static ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return addEnum(ToolMaterial.class, name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability) {
        return addEnum(ArmorMaterial.class, name, textureName, durability, reductionAmounts, enchantability);
    }

    /** Sets the instance fields of the new constant in declaration order from values. */
    @SuppressWarnings("unchecked")
    private static <T extends Enum<T>> T addEnum(Class<T> type, String name, Object... values) {
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);

            type.getEnumConstants();
            Field valuesField = type.getDeclaredField("$VALUES");
            T[] old = (T[]) unsafe.getObject(unsafe.staticFieldBase(valuesField), unsafe.staticFieldOffset(valuesField));
            T constant = (T) unsafe.allocateInstance(type);
            unsafe.putObject(constant, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), name);
            unsafe.putInt(constant, unsafe.objectFieldOffset(Enum.class.getDeclaredField("ordinal")), old.length);
            int i = 0;
            for (Field f : type.getDeclaredFields()) {
                if (f.isEnumConstant() || f.isSynthetic() || java.lang.reflect.Modifier.isStatic(f.getModifiers()) || i >= values.length)
                    continue;
                f.setAccessible(true);
                f.set(constant, values[i++]);
            }

            T[] grown = (T[]) Array.newInstance(type, old.length + 1);
            System.arraycopy(old, 0, grown, 0, old.length);
            grown[old.length] = constant;
            unsafe.putObject(unsafe.staticFieldBase(valuesField), unsafe.staticFieldOffset(valuesField), grown);
            for (String cached : new String[] {"enumConstants", "enumConstantDirectory"}) {
                Field f = Class.class.getDeclaredField(cached);
                unsafe.putObject(type, unsafe.objectFieldOffset(f), null);
            }
            return constant;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not add " + name + " to " + type.getName(), e);
        }
    }
}
