// Stand-in for Minecraft 1.15.2: named tags; numbers and strings are kept boxed, compounds and lists as tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_218657_a(String key, INBT value) {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    private Number number(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    /**
     * The type argument is ignored; Minecraft returns an empty list when a non-empty stored list
     * holds another tag type.
     */
    public ListNBT func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Prints the map's own Java text form, not Minecraft's SNBT form.
        return tags.toString();
    }
}
