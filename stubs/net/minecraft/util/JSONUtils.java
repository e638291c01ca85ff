// Stand-in for Minecraft 1.15.2: reading an item named in recipe JSON.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class JSONUtils {
    public static Item item(JsonElement name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.getAsString()));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + name.getAsString() + "'");
        }
        return item;
    }
}
