/*
 * Draws a tile entity as the block it stores. The block state comes from the original item held in
 * the tile's compressed stack. That state's block model is added to the shared tessellator buffer,
 * shifted from world space to the camera-relative x, y, z. If the block has a special renderer for
 * its own tile entity, drawing is then handed to that renderer.
 */
package ralnotra.client.blockcompressed;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

import ralnotra.items.ItemCompressed;
import ralnotra.tileentity.TileCompressed;

public class TileSpecialRendererCompressed extends TileEntitySpecialRenderer<TileCompressed>{
	@Override
	public void func_192841_a(TileCompressed te, double x, double y, double z, float partialTicks, int destroyStage,
			float alpha) {
		ItemStack itemcompressed = te.getItemCompressed();
		if (itemcompressed == null) {
			return;
		}
		// No stack, or a stack that fails this check, draws nothing, because the original item is
		// read from the stack.
		if (!itemcompressed.func_77942_o()) {
			return;
		}
		// The cast expects the original item to be an ItemBlock. The state is then picked from
		// that block by the compressed stack's integer value.
		Block block = ((ItemBlock) ItemCompressed.getOriginal(itemcompressed).func_77973_b()).func_179223_d();
		IBlockState iBlockState = block.func_176203_a(itemcompressed.func_77960_j());
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// Mode 7 is GL_QUADS.
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181712_l);
		this.func_147499_a(TextureMap.field_110575_b);
		RenderHelper.func_74518_a();
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, so the quads blend by alpha.
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_179147_l();
		GlStateManager.func_179129_p();

		Minecraft.func_71410_x().func_175602_ab().func_184389_a(iBlockState);
		
		BlockPos pos = te.func_174877_v();
		// The model is built at world pos, so this offset moves it to render space. For example,
		// pos.x 10 with x 1.5 gives -8.5, and a vertex at 10 lands at 1.5.
		bufferbuilder.func_178969_c(x - pos.func_177958_n(), y - pos.func_177956_o(),
				z - pos.func_177952_p());
		Minecraft.func_71410_x().func_175602_ab().func_175018_a(iBlockState, pos, te.func_145831_w(),
				bufferbuilder);
		// The offset is cleared before drawing so that later users of the buffer are not shifted.
		bufferbuilder.func_178969_c(0.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
		// Each createTileEntity call makes a new instance, so the renderer is looked up with one
		// instance and then given another.
		TileEntitySpecialRenderer<TileEntity> tileentityspecialrenderer = TileEntityRendererDispatcher.field_147556_a
				.func_147547_b(block.createTileEntity(te.func_145831_w(), iBlockState));
		if (tileentityspecialrenderer != null
				) {
			tileentityspecialrenderer.func_192841_a(block.createTileEntity(te.func_145831_w(), iBlockState), x, y, z, partialTicks,
					destroyStage, alpha);
		}
	}

	/**
	 * Returns true for every tile entity.
	 */
	@Override
	public boolean func_188185_a(TileCompressed te)
    {
        return true;
    }

}
