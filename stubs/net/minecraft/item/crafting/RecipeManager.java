// Stand-in for Minecraft 1.15.2: the server's recipes by type; loads data/<namespace>/recipes/*.json through the
// serializer that each file's "type" names, and answers the first recipe of a type that matches an inventory.
package net.minecraft.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    public void load(String namespace) throws IOException, URISyntaxException {
        for (URL folder : Collections.list(getClass().getClassLoader().getResources("data/" + namespace + "/recipes"))) {
            List<Path> files;
            try (Stream<Path> list = Files.list(Paths.get(folder.toURI()))) {
                files = list.filter(file -> file.toString().endsWith(".json")).sorted().collect(Collectors.toList());
            }
            for (Path file : files) {
                String name = file.getFileName().toString();
                ResourceLocation id = new ResourceLocation(namespace, name.substring(0, name.length() - ".json".length()));
                JsonObject json;
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    json = new JsonParser().parse(reader).getAsJsonObject();
                }
                IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (serializer == null) {
                    // A missing serializer stops the whole load here; Minecraft logs the bad
                    // recipe and goes on with the rest.
                    throw new IOException("No recipe serializer for " + json.get("type") + " in " + id);
                }
                recipes.put(id, serializer.func_199425_a_(id, json));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        for (IRecipe<?> recipe : new ArrayList<>(recipes.values())) {
            if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inv, world)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }

    public Collection<IRecipe<?>> func_199510_b() {
        return new ArrayList<>(recipes.values());
    }

    /** Replaces all recipes with the given ones. */
    public void func_223389_a(Iterable<IRecipe<?>> newRecipes) {
        recipes.clear();
        // A later recipe with the same id silently replaces the earlier one; Minecraft throws an
        // IllegalStateException on a duplicate id.
        newRecipes.forEach(recipe -> recipes.put(recipe.func_199560_c(), recipe));
    }
}
