// Stand-in for Minecraft 1.15.2 and Forge: a baked model; the Forge defaults pass model data through.
package net.minecraft.client.renderer.model;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraftforge.client.model.data.IModelData;

public interface IBakedModel {
    List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand);

    boolean func_177555_b();

    boolean func_177556_c();

    boolean func_230044_c_();

    boolean func_188618_c();

    TextureAtlasSprite func_177554_e();

    ItemOverrideList func_188617_f();

    default List<BakedQuad> getQuads(BlockState state, Direction side, Random rand, IModelData extraData) {
        return func_200117_a(state, side, rand);
    }

    default TextureAtlasSprite getParticleTexture(IModelData data) {
        return func_177554_e();
    }

    default IModelData getModelData(ILightReader world, BlockPos pos, BlockState state, IModelData tileData) {
        return tileData;
    }
}
