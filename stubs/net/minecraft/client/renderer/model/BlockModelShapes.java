// Stand-in for Minecraft 1.15.2: a block state's model, at the location "block#variant".
package net.minecraft.client.renderer.model;

import net.minecraft.block.BlockState;

public class BlockModelShapes {
    private final ModelManager modelManager;

    public BlockModelShapes(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public static ModelResourceLocation location(BlockState state) {
        return new ModelResourceLocation(state.func_177230_c().getRegistryName(), state.getVariant());
    }

    public IBakedModel func_178125_b(BlockState state) {
        return modelManager.func_174953_a(location(state));
    }
}
