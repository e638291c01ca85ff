// Stand-in for Minecraft 1.15.2: the kinds of recipe (crafting and the three cooking ones).
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<ICraftingRecipe> field_222149_a = named("crafting");
    IRecipeType<FurnaceRecipe> field_222150_b = named("smelting");
    IRecipeType<FurnaceRecipe> field_222151_c = named("blasting");
    IRecipeType<FurnaceRecipe> field_222152_d = named("smoking");

    static <T extends IRecipe<?>> IRecipeType<T> named(String name) {
        return new IRecipeType<T>() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
