// Stand-in for Minecraft 1.15.2: a block with values for its properties; equal states are equal by value.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.minecraft.state.IProperty;

public class BlockState {
    private final Block block;
    private final Map<String, Comparable<?>> values;
    private final Map<String, IProperty<?>> properties;

    BlockState(Block block, Map<String, IProperty<?>> properties, Map<String, Comparable<?>> values) {
        this.block = block;
        this.properties = properties;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        // A property this state lacks gives null here, where the game throws
        // IllegalArgumentException.
        return (T) values.get(property.func_177701_a());
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        Map<String, IProperty<?>> newProperties = new TreeMap<>(properties);
        Map<String, Comparable<?>> newValues = new TreeMap<>(values);
        // Any property or value is taken unchecked; the game throws IllegalArgumentException for a
        // property the block lacks or a disallowed value.
        newProperties.put(property.func_177701_a(), property);
        newValues.put(property.func_177701_a(), value);
        return new BlockState(block, newProperties, newValues);
    }

    public <T extends Comparable<T>> BlockState func_177231_a(IProperty<T> property) {
        ArrayList<T> allowed = new ArrayList<>(property.func_177700_c());
        return func_206870_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
    }

    public boolean func_196958_f() {
        return block == Blocks.field_150350_a;
    }

    /** The model variant: "name=value,..." in name order. */
    public String getVariant() {
        StringBuilder variant = new StringBuilder();
        values.forEach((name, value) -> variant.append(variant.length() == 0 ? "" : ",").append(name).append('=').append(value));
        return variant.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && block == ((BlockState) o).block && values.equals(((BlockState) o).values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }

    @Override
    public String toString() {
        return block.getRegistryName() + "[" + getVariant() + "]";
    }
}
