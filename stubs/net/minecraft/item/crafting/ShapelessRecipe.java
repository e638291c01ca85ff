// Stand-in for Minecraft 1.15.2: a shapeless crafting recipe: the grid holds exactly its ingredients, one each, in any
// slots. JSON: {"ingredients": [{"item"}...], "result": {"item", "count"}}.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Ingredients are not overridden, so the list is the empty default here, unlike Minecraft's, which
 * returns the recipe's ingredients.
 */
public class ShapelessRecipe implements ICraftingRecipe {
    public static final Serializer SERIALIZER = new Serializer();
    private final ResourceLocation id;
    private final List<Item> ingredients;
    private final ItemStack result;

    public ShapelessRecipe(ResourceLocation id, List<Item> ingredients, ItemStack result) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public boolean func_77569_a(CraftingInventory inv, World world) {
        List<Item> left = new ArrayList<>(ingredients);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b() && !left.remove(stack.func_77973_b())) {
                return false;
            }
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return SERIALIZER;
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe func_199425_a_(ResourceLocation id, JsonObject json) {
            List<Item> ingredients = new ArrayList<>();
            // Takes only the "item" form and sets no bounds; Minecraft also accepts tags and
            // rejects zero or more than nine ingredients.
            for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
                ingredients.add(JSONUtils.item(ingredient.getAsJsonObject().get("item")));
            }
            JsonObject result = json.getAsJsonObject("result");
            return new ShapelessRecipe(id, ingredients, new ItemStack(JSONUtils.item(result.get("item")), result.has("count") ? result.get("count").getAsInt() : 1));
        }
    }
}
