/*
 * Produces the result for a compressed grid by picking a recipe from RecipeReplacer.existingRecipe
 * that matches the grid with its items uncompressed. It then compresses that recipe's output and
 * copies the recipe's own stack size onto it.
 */
package ralnotra.nec.recipes;

import java.util.Collection;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class CompressedHeavyCrafting extends CompressedCrafting {

	@Override
	public Collection<IRecipe> getExistingRecipes() {
		return RecipeReplacer.existingRecipe;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		IRecipe recipe = findMatchingRecipe(getExistingRecipes(), getUncompressedInv(inv), world);
		// The output sits one level below the grid; a grid at level 3 gives output at level 2.
		ItemStack created = ItemCompressed.createCompressedItem(recipe.func_77572_b(getUncompressedInv(inv)),
				compressedTime(inv) - 1);
		created.func_190920_e(recipe.func_77572_b(getUncompressedInv(inv)).func_190916_E());
		return created;
	}

}
