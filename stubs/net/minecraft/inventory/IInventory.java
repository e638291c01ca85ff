// Stand-in for Minecraft 1.15.2: slots of item stacks. The default methods work on getItems(), which a stand-in
// inventory gives; the mod's own inventories implement the methods themselves.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IInventory {
    default NonNullList<ItemStack> getItems() {
        throw new UnsupportedOperationException();
    }

    default int func_70302_i_() {
        return getItems().size();
    }

    default boolean func_191420_l() {
        return getItems().stream().allMatch(ItemStack::func_190926_b);
    }

    default ItemStack func_70301_a(int index) {
        return getItems().get(index);
    }

    default ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(getItems(), index, count);
    }

    default ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(getItems(), index);
    }

    default void func_70299_a(int index, ItemStack stack) {
        getItems().set(index, stack);
    }

    default void func_70296_d() {
    }

    default boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    default void func_174888_l() {
        getItems().clear();
    }

    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }
}
