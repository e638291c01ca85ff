/*
 * Wraps another baked model and forwards most queries to it unchanged. Three things differ: two
 * boolean flags are forced to true, the override list is the one given at construction rather than
 * the wrapped model's own, and perspective handling keeps the wrapped model's matrix but returns
 * this wrapper as the model. CompressedItemOverrideList builds one around the model of a
 * compressed stack's original item.
 */
package ralnotra.client.itemcompressed;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

public class CompressedModel  implements IBakedModel
{
    private IBakedModel model;
    /**
     * Returned by func_188617_f in place of the wrapped model's own list.
     */
    private ItemOverrideList overrideList;
    public CompressedModel(IBakedModel model, ItemOverrideList overrideList)
    {
        this.model = model;
        this.overrideList = overrideList;
    }

    @Nonnull
    @Override
    public TextureAtlasSprite func_177554_e() {
        return model.func_177554_e();
    }

    @Nonnull
    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState p_188616_1_, @Nullable EnumFacing p_188616_2_, long rand) {
        return model.func_188616_a(p_188616_1_,p_188616_2_,rand);
    }

    @Override
    public boolean func_177555_b() {
        return model.func_177555_b();
    }

    @Override
    public boolean func_177556_c() {
        // Always true, whatever the wrapped model reports.
        return true;
    }

    @Override
    public boolean func_188618_c() {
        // Also forced to true regardless of the wrapped model.
        return true;
    }

    @Nonnull
    @Override
    public ItemCameraTransforms func_177552_f() {
        return model.func_177552_f();
    }

    @Nonnull
    @Override
    public ItemOverrideList func_188617_f() {
        return overrideList;
    }
    @Override
    public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType)
    {
        // Only the matrix half of the wrapped model's result is kept. Its model half is dropped,
        // so callers get this wrapper back, along with its override list and forced flags.
        Matrix4f matrix4f = model.handlePerspective(cameraTransformType).getRight();
        return Pair.of(this, matrix4f);
    }
}
