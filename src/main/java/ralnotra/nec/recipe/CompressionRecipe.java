/*
 * Recognises a grid with the configured compression catalyst in the centre and eight outer slots
 * that are checked against a compressible top-left item. It returns the compressed form of that
 * item. Through the remaining items, one catalyst is put back in the centre slot, so a craft does
 * not use it up. The IInventory overloads cast and forward to the CraftingInventory methods.
 */
package ralnotra.nec.recipe;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ralnotra.nec.config.ConfigCommon;
import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.register.ItemRegister;
import ralnotra.nec.register.RecipeRegister;

public class CompressionRecipe extends NECRecipe{

	public CompressionRecipe(ResourceLocation rs) {
		super(rs);
	}

	public static ItemStack getCompresser() {
		return new ItemStack(ConfigCommon.getCompressionCatalyst());
	}
	public boolean isCompressable(ItemStack stack) {
		return ItemCompressed.isCompressable(stack);
	}
	@Override
	public boolean matches(CraftingInventory inv, World worldIn) {
		// Slot 4 is the centre of the 3x3 grid.
		if(!areItemStacksEqual(inv.func_70301_a(4),getCompresser()))
			return false;
		// The top-left item is the reference that the other outer slots are matched against.
		ItemStack item=inv.func_70301_a(0);
		if(!isCompressable(item) )
			return false;
		if(!this.isMatchStacks(inv, new int[] {0,1,2,3,5,6,7,8},item))
			return false;
		return true;
	}
	 
	@Override
	public ItemStack getCraftingResult(CraftingInventory inv) {
		// The result is built from slot 0 alone, because matches has already compared the outer
		// slots with it.
		return ItemCompressed.createCompressed(inv.func_70301_a(0));
	}
	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(ItemRegister.ITEM_COMPRESSED);
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		// Accepts any grid size; matches reads slots 0 to 8 directly.
		return true;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return RecipeRegister.compression;
	}


	@Override
	public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
		NonNullList<ItemStack> list = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
		// Copies the catalyst found in the grid and sets the copy's count to one, so the centre
		// slot gets one catalyst back each craft.
		ItemStack catalyst=getStack(inv,item->areItemStacksEqual(item,getCompresser())).func_77946_l();
		catalyst.func_190920_e(1);
		list.set(4, catalyst);
        return list;
	}
	@Override
	public NonNullList func_179532_b(IInventory inventory) {
		return getRemainingItems((CraftingInventory)inventory);
	}

	@Override
	public ItemStack func_77572_b(IInventory inventory) {
		return getCraftingResult((CraftingInventory)inventory);
	}

	@Override
	public boolean func_77569_a(IInventory inventory, World world) {
		return matches((CraftingInventory)inventory,world);
	}
	
	
}
