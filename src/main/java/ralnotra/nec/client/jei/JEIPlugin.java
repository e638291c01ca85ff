/*
 * Connects to JEI in two ways. Each compressed item gets a subtype interpreter, so stacks that
 * differ in original item or getTime value show as separate entries. The register step adds fake
 * recipes from FakeRecipes to the minecraft.crafting category, each set behind an NECConfig jei
 * switch. Ingredient and category registration do nothing.
 */
package ralnotra.nec.client.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ralnotra.nec.common.config.NECConfig;
import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class JEIPlugin implements IModPlugin {
	@mezz.jei.api.JEIPlugin
	public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
		for (Item item : ItemCompressed.getCompressedList()) {
			subtypeRegistry.registerSubtypeInterpreter(item, new ISubtypeRegistry.ISubtypeInterpreter() {

				@Override
				public String apply(ItemStack itemStack) {
					// The key is the original stack's func_77977_a string, a colon, then getTime.
					// With getTime 3, stacks sharing an original differ from those at 2.
					return ItemCompressed.getOriginal(itemStack).func_77977_a() + ":" + ItemCompressed.getTime(itemStack);
				}
			});
		}
	}

	@Override
	public void registerIngredients(IModIngredientRegistration registry) {
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
	}

	@Override
	public void register(IModRegistry registry) {
		if (NECConfig.CONFIG_TYPES.jei.JEIshowCompression) {
			//registery for compression
			registry.addRecipes(FakeRecipes.getCompressionFakeRecipe(), "minecraft.crafting");
		}
		if (NECConfig.CONFIG_TYPES.jei.JEIshowUncompression) {
			//registery for uncompression
			registry.addRecipes(FakeRecipes.getUncompressionFakeRecipe(), "minecraft.crafting");
		}
		// Piston uncompression recipes use the same JEIshowUncompression switch as plain
		// uncompression, so the two always appear or vanish together.
		if (NECConfig.CONFIG_TYPES.jei.JEIshowUncompression) {
			registry.addRecipes(FakeRecipes.getUncompressionWithPistonFakeRecipe(), "minecraft.crafting");
		}
		if (NECConfig.CONFIG_TYPES.jei.JEIshowCompressedCraft) {
			//registery for compressed craft
			registry.addRecipes(FakeRecipes.getCompressedCraftFakeRecipe(), "minecraft.crafting");
		}
	}

}
