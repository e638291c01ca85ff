/*
 * Picks the model used to draw an item stack. For a compressed stack, it asks the item renderer
 * for the model of the stack that ItemCompressed reports as the original and wraps that model in a
 * CompressedModel. Any other stack gets the renderer's model for one fixed block item.
 */
package ralnotra.client.itemcompressed;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverride;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ralnotra.items.ItemCompressed;

public class CompressedItemOverrideList extends ItemOverrideList {

    public CompressedItemOverrideList(List<ItemOverride> override)
    {
        super(override);
    }

    @Override
    public IBakedModel handleItemState(IBakedModel model, ItemStack stack, World world, EntityLivingBase living) {
        if (stack != null) {
            //when show as item
            ItemStack itemStack = ItemCompressed.getOriginal(stack);
            // A non-empty original is the only case that yields a wrapper, and that wrapper
            // carries the inherited field_188022_a list rather than this list.
            if (!itemStack.func_190926_b()) {
                IBakedModel newmodel = Minecraft.func_71410_x().func_175599_af().func_184393_a(itemStack, world, living);
                return new CompressedModel(newmodel , field_188022_a);
           }
        }
         // Reached when the stack is null or its original is empty; the fixed block item's model
         // is returned as is, without a wrapper.
         return Minecraft.func_71410_x().func_175599_af().func_184393_a(new ItemStack(Blocks.field_180401_cv), world, living);
    }
}
