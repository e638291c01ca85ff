// Stand-in for Minecraft 1.15.2: one slot of an inventory shown in a container; it takes what its inventory takes.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory field_75224_c;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.index = index;
    }

    /**
     * Asks the inventory here, while Minecraft's Slot accepts any stack.
     */
    public boolean func_75214_a(ItemStack stack) {
        return field_75224_c.func_94041_b(index, stack);
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(index);
    }
}
