/*
 * Wraps a base baked model so that a block can draw the quads of another block state, which it
 * carries in its extended state under BlockCompressed.COMPRESSEDBLOCK_STATE. func_188616_a reads
 * that wrapped state, asks the block renderer dispatcher for its model and rebuilds each quad as a
 * CompressedBakedQuad. If there is no wrapped state, the base model answers. The sprite from
 * func_177554_e comes from the last wrapped state seen, so it follows the quad calls. Item
 * overrides and camera transforms come from the base model.
 */
package ralnotra.nec.client.blockcompressed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.property.IExtendedBlockState;

import org.apache.commons.lang3.tuple.Pair;

import ralnotra.nec.blocks.CompressedBlockDiversity.BlockCompressed;

public class BlockCompressedBakedModel implements IBakedModel {

	@Nonnull
	private final IBakedModel baseModel;
	/**
	 * Null until func_188616_a first meets a wrapped state. After that it is overwritten on every
	 * such call.
	 */
	private TextureAtlasSprite originalSprite;

	public BlockCompressedBakedModel(IBakedModel baseModel) {

		this.baseModel = baseModel;
	}

	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
		IBlockState state_child = null;
		if (state instanceof IExtendedBlockState) {
			state_child = ((IExtendedBlockState) state).getValue(BlockCompressed.COMPRESSEDBLOCK_STATE);
		}
		// The state is not extended or has no wrapped state. The base model is asked with null,
		// not with the original state.
		if (state_child == null) return baseModel.func_188616_a(state_child, side, rand);

		// Cached so the particle texture matches the wrapped block; the base model's serves until a
		// wrapped state has been seen.
		originalSprite = Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178122_a(state_child);

		// Wrapped states that do not render as MODEL give no quads, but their sprite is still
		// cached above.
		if (state_child.func_185901_i() != EnumBlockRenderType.MODEL) {
			return Lists.newArrayList();
		}
		IBakedModel model_child =
		  Minecraft.func_71410_x().func_175602_ab().func_184389_a(state_child);
		List<BakedQuad> originallist = model_child.func_188616_a(state_child, side, rand);
		// Each quad keeps its other values and gets 1 as its second constructor argument, so the
		// output has as many quads as the wrapped model returned.
		return originallist.stream().map(quad -> new
		  CompressedBakedQuad(quad.func_178209_a(), 1, quad.func_178210_d(), quad.func_187508_a(), quad.shouldApplyDiffuseLighting(), quad.getFormat(), quad.func_178211_c()))
		  .collect(Collectors.toList());
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		return originalSprite != null ? originalSprite : baseModel.func_177554_e();
	}

	@Override
	public boolean func_177555_b() {
		return true;
	}

	public boolean func_177556_c() {
		return true;
	}

	@Override
	public boolean func_188618_c() {
		return true;
	}

	@Override
	public ItemOverrideList func_188617_f() {
		return baseModel.func_188617_f();
	}

	@Override
	public ItemCameraTransforms func_177552_f() {
		return baseModel.func_177552_f();
	}

	@Override
	public Pair<? extends IBakedModel, Matrix4f> handlePerspective(
	  ItemCameraTransforms.TransformType cameraTransformType) {
		// Only the base model's matrix is kept. Returning this instead of the base model keeps
		// this wrapper in use after perspective handling.
		Matrix4f matrix4f = baseModel.handlePerspective(cameraTransformType).getRight();
		return Pair.of(this, matrix4f);
	}

}
