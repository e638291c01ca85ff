// Stand-in for Forge 1.15.2: a sided inventory seen from one side, one handler per side asked for.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

/**
 * Unlike Forge's wrapper, this one has no slot methods and gives no access to the inventory's
 * items.
 */
public class SidedInvWrapper implements IItemHandler {
    private final ISidedInventory inv;
    private final Direction side;

    public SidedInvWrapper(ISidedInventory inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandler>[] create(ISidedInventory inv, Direction... sides) {
        LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return handlers;
    }
}
