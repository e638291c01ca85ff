// Stand-in for Minecraft 1.15.2: the brewing stand block, with one "has bottle" property per bottle slot.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;

public class BrewingStandBlock extends Block {
    public static final BooleanProperty[] field_176451_a = {
        BooleanProperty.func_177716_a("has_bottle_0"), BooleanProperty.func_177716_a("has_bottle_1"), BooleanProperty.func_177716_a("has_bottle_2")};

    public BrewingStandBlock(Block.Properties properties) {
        super(properties);
        BlockState state = func_176223_P();
        for (BooleanProperty property : field_176451_a) {
            state = state.func_206870_a(property, false);
        }
        func_180632_j(state);
    }
}
