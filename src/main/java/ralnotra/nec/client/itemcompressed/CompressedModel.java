/*
 * Wraps another baked model. It forwards the sprite, quads, func_177555_b and camera transforms to
 * that model, but returns the override list it was given. func_177556_c and func_188618_c always
 * return true, whatever the wrapped model reports. handlePerspective keeps the wrapped model's
 * matrix but hands back this wrapper, so the stored override list stays in effect after
 * perspective handling.
 */
package ralnotra.nec.client.itemcompressed;

import java.util.List;

import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

public class CompressedModel implements IBakedModel {

	private IBakedModel model;
	private ItemOverrideList overrideList;

	public CompressedModel(IBakedModel model, ItemOverrideList overrideList) {
		this.model = model;
		this.overrideList = overrideList;
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		return model.func_177554_e();
	}

	@Override
	public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) {
		return model.func_188616_a(state, side, rand);
	}

	@Override
	public boolean func_177555_b() {
		return model.func_177555_b();
	}

	@Override
	public boolean func_177556_c() {
		return true;
	}

	@Override
	public boolean func_188618_c() {
		return true;
	}

	@Override
	public ItemCameraTransforms func_177552_f() {
		return model.func_177552_f();
	}

	@Override
	public ItemOverrideList func_188617_f() {
		// Returns the stored list rather than the wrapped model's own, so later override lookups
		// go through the list passed in at construction.
		return overrideList;
	}

	@Override
	public Pair<? extends IBakedModel, Matrix4f> handlePerspective(
	  ItemCameraTransforms.TransformType cameraTransformType) {
		Matrix4f matrix4f = model.handlePerspective(cameraTransformType).getRight();
		return Pair.of(this, matrix4f);
	}

}
