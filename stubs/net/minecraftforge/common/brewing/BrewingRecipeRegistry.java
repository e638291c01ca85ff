// Stand-in for Forge 1.15.2: brewing, with the one vanilla conversion used here: a water bottle (a potion item tagged
// Potion=minecraft:water) and nether wart make an awkward potion.
package net.minecraftforge.common.brewing;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BrewingRecipeRegistry {
    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Forge returns an empty stack for an input whose count is not 1; this stub ignores the
        // count.
        if (input.func_77973_b() != item("potion") || input.func_77978_p() == null || ingredient.func_77973_b() != item("nether_wart")
            || !"minecraft:water".equals(input.func_77978_p().func_74779_i("Potion"))) {
            return ItemStack.field_190927_a;
        }
        ItemStack output = new ItemStack(item("potion"));
        output.func_196082_o().func_74778_a("Potion", "minecraft:awkward");
        return output;
    }

    public static boolean isValidInput(ItemStack stack) {
        // Only plain potions count; vanilla brewing also accepts splash and lingering potions.
        return stack.func_77973_b() == item("potion");
    }

    public static boolean isValidIngredient(ItemStack stack) {
        return stack.func_77973_b() == item("nether_wart");
    }

    public static boolean canBrew(NonNullList<ItemStack> inputs, ItemStack ingredient, int[] inputIndexes) {
        for (int i : inputIndexes) {
            if (!getOutput(inputs.get(i), ingredient).func_190926_b()) {
                return true;
            }
        }
        return false;
    }

    public static void brewPotions(NonNullList<ItemStack> inputs, ItemStack ingredient, int[] inputIndexes) {
        for (int i : inputIndexes) {
            ItemStack output = getOutput(inputs.get(i), ingredient);
            if (!output.func_190926_b()) {
                inputs.set(i, output);
            }
        }
    }
}
