// Stand-in for Minecraft 1.15.2: what a player has open: slots and tracked int values.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.IIntArray;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    private final List<IIntArray> trackedIntArrays = new ArrayList<>();

    /**
     * Ignores type and id, which Minecraft's Container keeps as its menu type and window id.
     */
    protected Container(Object type, int id) {
    }

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    protected void func_216961_a(IIntArray array) {
        trackedIntArrays.add(array);
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public void func_75130_a(IInventory inventory) {
    }

    public abstract boolean func_75145_c(PlayerEntity player);
}
