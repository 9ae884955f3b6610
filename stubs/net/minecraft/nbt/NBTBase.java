// Stand-in for Minecraft 1.8's NBTBase (the host): a tag of named binary data, kept in memory.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    /** A number tag: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double. */
    public static class NBTPrimitive extends NBTBase {
        final byte type;
        final Number value;

        public NBTPrimitive(byte type, Number value) {
            this.type = type;
            this.value = value;
        }

        public byte func_74732_a() {
            return type;
        }

        public NBTBase func_74737_b() {
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof NBTPrimitive && ((NBTPrimitive) o).type == type && ((NBTPrimitive) o).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
