/*
 * Supplies a baked model whose quads are one flat layer: a fluid's still texture drawn in the
 * shape of the snowball item sprite. For a null side, it fetches the fluid from the Forge fluid
 * registry by the registry name of Fluids.field_204546_a. It takes both sprites from the
 * AtlasTexture.field_110575_b atlas, and ItemTextureQuadConverter turns them into quads. The other
 * overrides return fixed values, and the snowball sprite also serves as the particle texture.
 */
package ralnotra.nec.client;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.TransformationMatrix;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ItemTextureQuadConverter;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelFluidUnit implements IBakedModel {

	@Override
	public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
		// The layer is all general quads: none are culled by a face.
		if (side != null) {
			return Collections.emptyList();
		}
		Minecraft.func_71410_x().func_175599_af().func_184393_a(
				new ItemStack(Items.field_151126_ay), null, null
				);
		
		// Relies on the registry holding a fluid under that name, since the result is used below
		// with no null check; the fluid, both sprites and the quads are all fetched or built again
		// on every call.
		Fluid fluid = ForgeRegistries.FLUIDS.getValue(Fluids.field_204546_a.getRegistryName());
		TextureAtlasSprite templatesprite = Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b)
				.apply(new ResourceLocation("minecraft:item/snowball"));
		
		// The position passed for the still texture is always the origin, not the position of any
		// real block.
		TextureAtlasSprite fluidsprite = Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b)
				.apply(fluid.getAttributes().getStillTexture(Minecraft.func_71410_x().field_71441_e,new BlockPos(0,0,0)));
		System.out.println(templatesprite);
		System.out.println(fluidsprite);
		
		// Builds one front (south) layer with an identity transform, using the snowball sprite as
		// template and the fluid sprite as the drawn texture, at depth 0, tint 0 and colour 0.
		return ItemTextureQuadConverter.convertTexture(
            TransformationMatrix.func_227983_a_(), templatesprite, fluidsprite, 0.0F, Direction.SOUTH, 0, 0);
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
	public boolean func_230044_c_() {
		return false;
	}

	@Override
	public boolean func_188618_c() {
		return false;
	}

	@Override
	public TextureAtlasSprite func_177554_e() {
		// Looks the snowball sprite up in the atlas again on each call rather than reusing the one
		// used for the quads.
		return Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b)
				.apply(new ResourceLocation("minecraft:item/snowball"));
	}

	@Override
	public ItemOverrideList func_188617_f() {
		return ItemOverrideList.field_188022_a;
	}

}
