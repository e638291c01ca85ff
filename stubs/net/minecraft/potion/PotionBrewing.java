// Stand-in for Minecraft 1.15.2: vanilla's brewing checks, answered by the brewing registry.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class PotionBrewing {
    public static boolean func_185205_a(ItemStack ingredient) {
        return BrewingRecipeRegistry.isValidIngredient(ingredient);
    }

    public static boolean func_185208_a(ItemStack input, ItemStack ingredient) {
        return !BrewingRecipeRegistry.getOutput(input, ingredient).func_190926_b();
    }
}
