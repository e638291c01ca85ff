/*
 * Draws a block with the model of whatever block state its model data holds. getModelData copies
 * CompressedData from an ITileCompressed tile entity into the data under COMPRESSED_PROPERTY.
 * getQuads then fetches that state's model from the block renderer and returns its quads with tint
 * indices raised by 100. getModelData must fill the data first; otherwise getState falls back to
 * the default state of Blocks.field_150348_b. The particle texture comes from the same borrowed
 * model.
 */
package ralnotra.nec.client.blockcompressed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelProperty;

import ralnotra.nec.block.tileentity.ITileCompressed;

@OnlyIn(Dist.CLIENT)
public class ModelCompressedBlock implements IBakedModel {

	/**
	 * A single static key shared by every instance, so the data written in getModelData is what
	 * getState and getQuads read.
	 */
	public static final ModelProperty<CompressedData> COMPRESSED_PROPERTY = new CompressedProperty();

	public static BlockState getState(IModelData data) {
		if (!data.hasProperty(COMPRESSED_PROPERTY)) {
			return Blocks.field_150348_b.func_176223_P();
		}
		return data.getData(COMPRESSED_PROPERTY).getState();
	}

	public static IBakedModel getModel(IModelData data) {
		return Minecraft.func_71410_x().func_175602_ab().func_184389_a(getState(data));
	}

	@Override
	public List<BakedQuad> getQuads(BlockState state, Direction side, Random rand,
			IModelData data) {
		// The borrowed model receives the held state rather than this block's own state, along
		// with the same model data.
		List<BakedQuad> quads = getModel(data).getQuads(getState(data), side, rand, data);
		List<BakedQuad> newquads = new ArrayList<BakedQuad>();
		// copy each quad with its tint index shifted by 100
		for(BakedQuad bakedQuad : quads) {
			// For example, tint index 0 becomes 100 and -1 becomes 99.
			newquads.add(new BakedQuad(bakedQuad.func_178209_a(),bakedQuad.func_178211_c()+100,bakedQuad.func_178210_d(),bakedQuad.func_187508_a(),bakedQuad.shouldApplyDiffuseLighting()));
		}
		return newquads;
	}

	@Override
	public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
		// The overload without model data always yields a new empty list; quads come only from the
		// data-aware getQuads.
		return new ArrayList<BakedQuad>();
	}

	@Override
	public boolean func_177555_b() {
		return false;
	}

	@Override
	public boolean func_177556_c() {
		return false;
	}

	@Override
	public boolean func_188618_c() {
		return false;
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		return Minecraft.func_71410_x().func_175602_ab().func_184389_a(Blocks.field_150348_b.func_176223_P()).func_177554_e();
	}

	@Override
    public TextureAtlasSprite getParticleTexture(IModelData data) {
        return getModel(data).getParticleTexture(data);
    }

	@Override
	public ItemOverrideList func_188617_f() {
		return ItemOverrideList.field_188022_a;
	}

	@Override
	public IModelData getModelData(ILightReader world, BlockPos pos, BlockState state, IModelData tileData) {
		if (!(world.func_175625_s(pos) instanceof ITileCompressed)) {
			// Positions without an ITileCompressed get the incoming data back unchanged, so
			// getState will use the fallback state.
			return tileData;
		}
		ITileCompressed tile = (ITileCompressed) world.func_175625_s(pos);
		tileData.setData(COMPRESSED_PROPERTY, tile.getCompressedData());
		return tileData;
	}

	public boolean func_230044_c_() {
		return true;
	}

}
