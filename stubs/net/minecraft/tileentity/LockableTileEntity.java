// Stand-in for Minecraft 1.15.2: a tile that is an inventory of a fixed number of slots.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class LockableTileEntity extends TileEntity implements IInventory {
    private final NonNullList<ItemStack> items;

    protected LockableTileEntity(TileEntityType<?> type, int size) {
        super(type);
        this.items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }
}
