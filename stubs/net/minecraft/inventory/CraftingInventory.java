// Stand-in for Minecraft 1.15.2: the crafting grid; a change tells its container.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
    private final NonNullList<ItemStack> stacks;
    private final Container eventHandler;
    private final int width;
    private final int height;

    public CraftingInventory(Container eventHandler, int width, int height) {
        this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandler;
        this.width = width;
        this.height = height;
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return stacks;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
        // Only this setter notifies; a split through the inherited default does not, unlike the
        // game's grid.
        eventHandler.func_75130_a(this);
    }

    public int func_174922_i() {
        return width;
    }

    public int func_174923_h() {
        return height;
    }
}
