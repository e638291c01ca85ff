/*
 * Registers the two crafting serializers on the mod bus. The three smelting-family recipes have no
 * serializer and are put into a running server's recipe manager instead.
 */
package ralnotra.nec.register;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import ralnotra.nec.recipe.CompressedCraftingRecipe;
import ralnotra.nec.recipe.CompressionRecipe;
import ralnotra.nec.recipe.smelting.CompressedSmeltingRecipe;

/**
 * The crafting recipes come from data/notenoughcompression/recipes through these serializers; the
 * smelting recipes have no serializer and are added to the server's recipes when it starts.
 */
public class RecipeRegister {
	/**
	 * Each serializer builds its recipe from the id alone, so the recipe files only need to name
	 * the type.
	 */
	public static final IRecipeSerializer<CompressionRecipe> compression=new SpecialRecipeSerializer<>(CompressionRecipe::new);
	public static final IRecipeSerializer<CompressedCraftingRecipe> compressedcrafting=new SpecialRecipeSerializer<>(CompressedCraftingRecipe::new);

	@SubscribeEvent
	public static void registerSerializers(RegistryEvent.Register<IRecipeSerializer<?>> event) {
		// These two names are the type names the recipe files must use.
		event.getRegistry().registerAll(compression.setRegistryName(new ResourceLocation("notenoughcompression","compression")),
				compressedcrafting.setRegistryName(new ResourceLocation("notenoughcompression","compressedcrafting")));
	}

	public static void addSmeltingRecipes(RecipeManager manager) {
		// Starts from the manager's current recipes, so they are handed back together with the
		// three new ones.
		List<IRecipe<?>> recipes=new ArrayList<>(manager.func_199510_b());
		recipes.add(new CompressedSmeltingRecipe.Smelting(new ResourceLocation("notenoughcompression","smelting")));
		recipes.add(new CompressedSmeltingRecipe.Smoking(new ResourceLocation("notenoughcompression","smoking")));
		recipes.add(new CompressedSmeltingRecipe.Blasting(new ResourceLocation("notenoughcompression","blasting")));
		manager.func_223389_a(recipes);
	}
}
