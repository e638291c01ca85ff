// Stand-in for Forge 1.15.2: a fluid's textures.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;

public class FluidAttributes {
    private final ResourceLocation stillTexture;

    public FluidAttributes(ResourceLocation stillTexture) {
        this.stillTexture = stillTexture;
    }

    public ResourceLocation getStillTexture(ILightReader world, BlockPos pos) {
        return stillTexture;
    }
}
