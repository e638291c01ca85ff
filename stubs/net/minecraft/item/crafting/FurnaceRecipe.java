// Stand-in for Minecraft 1.15.2: a vanilla cooking recipe (of the type of the serializer that read it), and the
// serializers of the three cooking types: {"ingredient": {"item"}, "result", "experience", "cookingtime"}.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class FurnaceRecipe extends AbstractCookingRecipe {
    private final IRecipeSerializer<?> serializer;

    public FurnaceRecipe(Serializer serializer, ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        super(serializer.type, id, "", ingredient, result, experience, cookTime);
        this.serializer = serializer;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return serializer;
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<FurnaceRecipe> {
        private final IRecipeType<FurnaceRecipe> type;
        private final int defaultCookTime;

        public Serializer(IRecipeType<FurnaceRecipe> type, int defaultCookTime) {
            this.type = type;
            this.defaultCookTime = defaultCookTime;
        }

        @Override
        public FurnaceRecipe func_199425_a_(ResourceLocation id, JsonObject json) {
            // Reads only an ingredient object with an "item" key; Minecraft also accepts a "tag"
            // or an array of choices.
            return new FurnaceRecipe(this, id, Ingredient.func_199804_a(JSONUtils.item(json.getAsJsonObject("ingredient").get("item"))),
                new ItemStack(JSONUtils.item(json.get("result"))), json.has("experience") ? json.get("experience").getAsFloat() : 0,
                json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookTime);
        }
    }
}
