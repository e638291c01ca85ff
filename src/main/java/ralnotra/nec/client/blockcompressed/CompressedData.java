/*
 * Holds a block state paired with an item stack, which can be written out as an NBT compound and
 * an integer state id. getStackNbt and getStateInt yield the two arguments the (CompoundNBT, int)
 * constructor takes.
 */
package ralnotra.nec.client.blockcompressed;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class CompressedData {
	private BlockState state = Blocks.field_150348_b.func_176223_P();
	private ItemStack stack = ItemStack.field_190927_a;

	public CompressedData() {
		state = Blocks.field_150348_b.func_176223_P();
		stack = ItemStack.field_190927_a;
	}

	public CompressedData(BlockState state, ItemStack stack) {
		this.state = state;
		this.stack = stack.func_77946_l();
		// Both stack-taking constructors apply func_190920_e(1) to the stack they keep; the no-arg
		// one leaves ItemStack.field_190927_a as is.
		this.stack.func_190920_e(1);
	}

	public CompressedData(CompoundNBT itemnbt, int stateint) {
		this.stack = ItemStack.func_199557_a(itemnbt);
		this.stack.func_190920_e(1);
		this.state = Block.func_196257_b(stateint);
	}

	public CompoundNBT getStackNbt() {
		CompoundNBT nbt = new CompoundNBT();
		stack.func_77955_b(nbt);
		return nbt;
	}

	public int getStateInt() {
		return Block.func_196246_j(state);
	}

	public ItemStack getStack() {
		return stack.func_77946_l();
	}

	public BlockState getState() {
		return state;
	}

	/**
	 * Goes through the two-argument constructor, so the copy gets func_190920_e(1) as well.
	 */
	public CompressedData copy() {
		return new CompressedData(state, stack.func_77946_l());
	}
}
