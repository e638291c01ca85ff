// Stand-in for Minecraft 1.15.2: a property over a range of whole numbers.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class IntegerProperty implements IProperty<Integer> {
    private final String name;
    private final List<Integer> values = new ArrayList<>();

    /**
     * Takes any range, unlike Minecraft, which throws IllegalArgumentException for a negative min
     * or a max not above min.
     */
    protected IntegerProperty(String name, int min, int max) {
        this.name = name;
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return values;
    }

    @Override
    public Class<Integer> func_177699_b() {
        return Integer.class;
    }

    @Override
    public Optional<Integer> func_185929_b(String value) {
        try {
            return Optional.of(Integer.valueOf(value)).filter(values::contains);
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public String func_177702_a(Integer value) {
        return value.toString();
    }
}
