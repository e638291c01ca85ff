/*
 * Rebuilds a block-placement context from an existing one, keeping its world, player, hand and hit
 * data but using the given stack.
 */
package ralnotra.nec.item;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockRayTraceResult;

public class ItemCompressedBlockUseContext extends BlockItemUseContext{
	public ItemCompressedBlockUseContext(BlockItemUseContext context,ItemStack stack) {
		// The hit result is rebuilt from the source context's hit vector, face, position and
		// inside flag.
		super(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),stack,new BlockRayTraceResult(context.func_221532_j(),
				context.func_196000_l(),context.func_195995_a(),context.func_221533_k()));
	}
	@Override
	public ItemStack func_195996_i(){
		return super.func_195996_i();
	}
}
