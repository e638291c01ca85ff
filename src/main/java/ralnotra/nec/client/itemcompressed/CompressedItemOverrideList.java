/*
 * Picks the model for a compressed item stack. ItemCompressed.getOriginal gives the stack's
 * original item, the item renderer supplies that item's model, and the model is wrapped in a
 * CompressedModel along with this list's field_188022_a.
 */
package ralnotra.nec.client.itemcompressed;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverride;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class CompressedItemOverrideList extends ItemOverrideList {

	public CompressedItemOverrideList(List<ItemOverride> override) {
		super(override);
	}

	@Override
	public IBakedModel handleItemState(IBakedModel model, ItemStack stack, World world,
	                                   EntityLivingBase entity) {

		// A null stack, or an original that func_190926_b rejects, falls through to the fallback
		// below.
		if (stack != null) {
			ItemStack itemStack = ItemCompressed.getOriginal(stack);
			if (!itemStack.func_190926_b()) {
				IBakedModel newmodel =
				  Minecraft.func_71410_x().func_175599_af().func_184393_a(itemStack, world, entity);
				// The incoming model argument is not used; the wrapper is built around the
				// original item's model.
				return new CompressedModel(newmodel, field_188022_a);
			}
		}

		// Fallback: the model of a stack of a fixed block from Blocks.
		return Minecraft.func_71410_x().func_175599_af().func_184393_a(new ItemStack(Blocks.field_180401_cv),
		  world, entity);
	}
}
