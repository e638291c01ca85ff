package ralnotra.nec.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ralnotra.nec.block.BlockCompressed;
import ralnotra.nec.client.blockcompressed.CompressedData;
import ralnotra.nec.item.Using.UseContextWrapper;
import ralnotra.nec.register.ItemRegister;

/**
 * The compressed item. Its tag holds the original item (count 1) and the time, the number of
 * compressions; one compressed item stands for 8^time originals. A plain stack is its own original
 * at time 0.
 */
public class ItemCompressed extends Item{
	/**
	 * isCompressable requires a time below this value, so getTime + 1 in createCompressed cannot
	 * overflow for a stack that passes.
	 */
	public static final int MAX_TIME = Integer.MAX_VALUE;

	public ItemCompressed() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
	}

	public static boolean isCompressed(ItemStack stack) {
		return !stack.func_190926_b()&&stack.func_77973_b()==ItemRegister.ITEM_COMPRESSED;
	}

	public static boolean isCompressable(ItemStack stack) {
		return !stack.func_190926_b()&&getTime(stack)<MAX_TIME;
	}

	public static int getTime(ItemStack stack) {
		if(!isCompressed(stack)||stack.func_77978_p()==null)
			return 0;
		return stack.func_77978_p().func_74762_e("notenoughcompression_time");
	}

	/**
	 * 8^time as a double, so 7*total cast to int stays positive however high the time.
	 */
	public static double getTotal(ItemStack stack) {
		// For example, time 11 gives 8^11 = 8589934592, which is past the int range.
		return Math.pow(8, getTime(stack));
	}

	/**
	 * The plain stack inside, with this stack's count.
	 */
	public static ItemStack getOriginal(ItemStack stack) {
		// A plain stack is returned as it is, not as a copy. Callers that change it must copy it
		// first.
		if(!isCompressed(stack))
			return stack;
		if(stack.func_77978_p()==null)
			return ItemStack.field_190927_a;
		ItemStack original=ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("notenoughcompression_original"));
		if(original.func_190926_b())
			return ItemStack.field_190927_a;
		// The count comes from the compressed stack, because the stored original always has count
		// 1. For example, 3 compressed items give an original of count 3.
		original.func_190920_e(stack.func_190916_E());
		return original;
	}

	/**
	 * The stack's original at the given time, keeping the stack's count; time 0 gives the plain stack.
	 */
	public static ItemStack createCompressed(ItemStack stack,int time) {
		ItemStack original=getOriginal(stack);
		// Time 0 gives a copy of the original, so a compressed stack asked for time 0 is
		// unwrapped.
		if(original.func_190926_b()||time==0)
			return original.func_77946_l();
		ItemStack inner=original.func_77946_l();
		// The count lives on the outer stack, and the inner one is stored at 1.
		inner.func_190920_e(1);
		ItemStack compressed=new ItemStack(ItemRegister.ITEM_COMPRESSED,original.func_190916_E());
		CompoundNBT tag=compressed.func_196082_o();
		tag.func_218657_a("notenoughcompression_original", inner.func_77955_b(new CompoundNBT()));
		tag.func_74768_a("notenoughcompression_time", time);
		return compressed;
	}

	/**
	 * One compressed item a level above the stack.
	 */
	public static ItemStack createCompressed(ItemStack stack) {
		// For example, a time 2 stack of any count gives one item at time 3.
		ItemStack compressed=createCompressed(stack,getTime(stack)+1);
		compressed.func_190920_e(1);
		return compressed;
	}

	/**
	 * A compressed block item places its block and turns it into a compressed block holding the
	 * placed state and one of this item; any other original is used as itself.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		ItemStack held=context.func_195996_i();
		ItemStack original=getOriginal(held);
		// Non-block originals are used as their own item, through a context that holds the
		// original.
		if(!(original.func_77973_b() instanceof BlockItem))
			return original.func_77973_b().func_195939_a(new UseContextWrapper(context,original));
		BlockItemUseContext placing=new ItemCompressedBlockUseContext(new BlockItemUseContext(context),original);
		ActionResultType result=((BlockItem)original.func_77973_b()).func_195942_a(placing);
		if(result==ActionResultType.SUCCESS) {
			World world=context.func_195991_k();
			BlockPos pos=placing.func_195995_a();
			// The state is read after placing, so the data keeps exactly what the BlockItem
			// placed.
			BlockState placed=world.func_180495_p(pos);
			BlockCompressed.setCompressedBlock(pos,world,new CompressedData(placed,held),false);
			// Only a successful placement uses one held item.
			held.func_190918_g(1);
		}
		return result;
	}
}
