/*
 * Client-only model override. A compressed stack is drawn with the model the item renderer picks
 * for its original item. A stack whose original is empty falls back to the default override
 * lookup.
 */
package ralnotra.nec.client.itemcompressed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ralnotra.nec.item.ItemCompressed;

/**
 * Shows a compressed stack as its original item; a stack with no original keeps the model asked on.
 */
@OnlyIn(Dist.CLIENT)
public class ItemCompressedOverrideList extends ItemOverrideList {

	@Override
	public IBakedModel func_209581_a(IBakedModel model, ItemStack stack, World world, LivingEntity entity) {
		ItemStack original = ItemCompressed.getOriginal(stack);
		if (!original.func_190926_b()) {
			// A stack that is not compressed is its own original, so it also gets the model of its
			// own item here.
			return Minecraft.func_71410_x().func_175599_af().func_184393_a(original, world, entity);
		}
		// Reached only for compressed stacks that have no tag or an empty original.
		return super.func_209581_a(model, stack, world, entity);
	}
}
