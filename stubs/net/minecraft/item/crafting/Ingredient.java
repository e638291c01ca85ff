// Stand-in for Minecraft 1.15.2: accepts stacks of any of its items.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new Item[0]);
    private final List<Item> items;

    private Ingredient(Item[] items) {
        this.items = Arrays.asList(items);
    }

    public static Ingredient func_199804_a(IItemProvider... providers) {
        return new Ingredient(Arrays.stream(providers).map(IItemProvider::func_199767_j).toArray(Item[]::new));
    }

    @Override
    public boolean test(ItemStack stack) {
        // An ingredient with no items never matches here; Minecraft's matches exactly the empty
        // stack.
        return !stack.func_190926_b() && items.contains(stack.func_77973_b());
    }
}
