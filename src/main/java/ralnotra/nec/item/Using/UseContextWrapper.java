/*
 * Wraps an item-use context so that it reports a chosen stack, while player, hand and hit result
 * are copied from the wrapped context.
 */
package ralnotra.nec.item.Using;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.math.BlockRayTraceResult;

public class UseContextWrapper extends ItemUseContext{
	/**
	 * Kept so callers can still reach the unwrapped context.
	 */
	public ItemUseContext originalContext;
	public ItemStack stack;
	public UseContextWrapper(ItemUseContext original,ItemStack stack) {
		super(original.func_195999_j(),original.func_221531_n(),new BlockRayTraceResult(original.func_221532_j(),
				original.func_196000_l(),original.func_195995_a(),original.func_221533_k()));
		this.originalContext=original;
		this.stack=stack;
	}
	
	/**
	 * Overrides the stack getter so code reading the context sees the substituted stack.
	 */
	public ItemStack func_195996_i() {
		return this.stack;
		
	}
}
