// Stand-in for Minecraft 1.15.2: a furnace (input 0, fuel 1, output 2) that cooks by the first recipe of its type
// matching it, taking the recipe's cook time in ticks. Fuel is not modelled.
package net.minecraft.tileentity;

import java.util.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;

public abstract class AbstractFurnaceTileEntity extends LockableTileEntity implements ITickableTileEntity {
    private final IRecipeType<? extends AbstractCookingRecipe> recipeType;
    private int cookTime;

    protected AbstractFurnaceTileEntity(IRecipeType<? extends AbstractCookingRecipe> recipeType) {
        super(null, 3);
        this.recipeType = recipeType;
    }

    @Override
    public void func_73660_a() {
        Optional<? extends AbstractCookingRecipe> recipe = field_145850_b.func_199532_z().func_215371_a(recipeType, this, field_145850_b);
        ItemStack output = func_70301_a(2);
        if (!recipe.isPresent()) {
            cookTime = 0;
            return;
        }
        ItemStack result = recipe.get().func_77572_b(this);
        if (!output.func_190926_b() && (output.func_77973_b() != result.func_77973_b() || !ItemStack.func_77970_a(output, result))) {
            return;
        }
        if (++cookTime < recipe.get().func_222137_e()) {
            return;
        }
        cookTime = 0;
        if (output.func_190926_b()) {
            func_70299_a(2, result);
        } else {
            output.func_190917_f(result.func_190916_E());
        }
        func_70301_a(0).func_190918_g(1);
    }
}
