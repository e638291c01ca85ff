// Stand-in for Minecraft 1.15.2: a true/false property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

/**
 * No equals or hashCode here, so only the same instance is equal; Minecraft's properties compare
 * by name and values.
 */
public class BooleanProperty implements IProperty<Boolean> {
    private final String name;

    protected BooleanProperty(String name) {
        this.name = name;
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return Arrays.asList(true, false);
    }

    @Override
    public Class<Boolean> func_177699_b() {
        return Boolean.class;
    }

    @Override
    public Optional<Boolean> func_185929_b(String value) {
        return "true".equals(value) || "false".equals(value) ? Optional.of(Boolean.valueOf(value)) : Optional.empty();
    }

    @Override
    public String func_177702_a(Boolean value) {
        return value.toString();
    }
}
