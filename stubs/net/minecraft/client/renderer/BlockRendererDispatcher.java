// Stand-in for Minecraft 1.15.2: finds a block state's model.
package net.minecraft.client.renderer;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelManager;

public class BlockRendererDispatcher {
    private final ModelManager modelManager;

    public BlockRendererDispatcher(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public IBakedModel func_184389_a(BlockState state) {
        return modelManager.func_174954_c().func_178125_b(state);
    }
}
