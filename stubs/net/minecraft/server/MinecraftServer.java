// Stand-in for Minecraft 1.15.2: the server, here just the owner of the recipe manager.
package net.minecraft.server;

import net.minecraft.item.crafting.RecipeManager;

public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();

    public RecipeManager func_199529_aN() {
        return recipeManager;
    }
}
