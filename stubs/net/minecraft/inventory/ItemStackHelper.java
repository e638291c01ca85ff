// Stand-in for Minecraft 1.15.2: splitting stacks out of slot lists, and saving slot lists as an "Items" list.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0
            ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    public static CompoundNBT func_191282_a(CompoundNBT nbt, NonNullList<ItemStack> stacks) {
        ListNBT list = new ListNBT();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).func_190926_b()) {
                CompoundNBT slot = new CompoundNBT();
                slot.func_74774_a("Slot", (byte) i);
                list.add(stacks.get(i).func_77955_b(slot));
            }
        }
        nbt.func_218657_a("Items", list);
        return nbt;
    }

    public static void func_191283_b(CompoundNBT nbt, NonNullList<ItemStack> stacks) {
        for (INBT tag : nbt.func_150295_c("Items", 10)) {
            int slot = ((CompoundNBT) tag).func_74771_c("Slot") & 255;
            if (slot < stacks.size()) {
                stacks.set(slot, ItemStack.func_199557_a((CompoundNBT) tag));
            }
        }
    }
}
