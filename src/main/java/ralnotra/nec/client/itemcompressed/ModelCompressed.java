/*
 * An item model that draws nothing itself: its quads are always empty and its particle sprite is
 * null. Its item overrides come from a new ItemCompressedOverrideList built on each call to
 * func_188617_f.
 */
package ralnotra.nec.client.itemcompressed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelCompressed implements IBakedModel {

	@Override
	public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
		return new ArrayList<BakedQuad>();
	}

	@Override
	public boolean func_177555_b() {
		return true;
	}

	@Override
	public boolean func_177556_c() {
		return false;
	}

	@Override
	public boolean func_188618_c() {
		return true;
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		// Callers get no sprite here, so anything asking for a particle texture must cope with
		// null.
		return null;
	}

	@Override
	public ItemOverrideList func_188617_f() {
		return new ItemCompressedOverrideList();
	}

	public boolean func_230044_c_() {
		return false;
	}

}
