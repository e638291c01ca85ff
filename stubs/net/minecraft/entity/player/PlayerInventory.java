// Stand-in for Minecraft 1.15.2: the player's 36 main slots (0-8 the hotbar).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;

    public ItemStack func_70448_g() {
        // Any slot 0-35 is read; the game gives empty outside the hotbar.
        return field_70462_a.get(field_70461_c);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return field_70462_a;
    }
}
