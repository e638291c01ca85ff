/*
 * Matches a crafting grid holding only compressed items that all share one compression level. Each
 * slot is replaced by its original item, and the game's ordinary crafting recipes are searched for
 * that grid. The result of the found recipe is then compressed again at the same level. matches
 * stores the world in a field that getCraftingResult later uses, so matches must run first on the
 * same instance. The IInventory overloads only cast and forward to the CraftingInventory methods.
 */
package ralnotra.nec.recipe;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ralnotra.nec.config.ConfigCommon;
import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.register.ItemRegister;
import ralnotra.nec.register.RecipeRegister;

public class CompressedCraftingRecipe extends NECRecipe{
	World world;
	public CompressedCraftingRecipe(ResourceLocation rs) {
		super(rs);
	}

	@Override
	public boolean matches(CraftingInventory inv, World worldIn) {
		world=worldIn;
		// When this config flag is set, the recipe never matches.
		if(ConfigCommon.visReplaceVanillaRecipe)
			return false;
		int time=0;
		for (ItemStack stack : this.getIterator(inv)) {
			if(stack.func_190926_b())
				continue;
			if(!ItemCompressed.isCompressed(stack))
				return false;
			// A time of 0 means no stack has been seen yet. After that, every non-empty stack must
			// share the level, so levels 2, 2, 3 fail at the third stack.
			if(time!=0) {
				if(ItemCompressed.getTime(stack)!=time)
					return false;
			}
			time=ItemCompressed.getTime(stack);
		}
		// An empty grid leaves time at 0, so it does not match.
		if(time==0)
			return false;
		return worldIn.func_199532_z().func_215371_a(IRecipeType.field_222149_a, getDecompressedInv(inv), worldIn).isPresent();
	}
	public ICraftingRecipe getRecipe(World worldIn,CraftingInventory inv) {
		// Calls get() directly, so call it only after matches has returned true for this grid.
		return worldIn.func_199532_z().func_215371_a(IRecipeType.field_222149_a, getDecompressedInv(inv), worldIn).get();
		
	}
	/**
	 * Builds the grid the ordinary recipe lookup sees: empty slots stay empty and each other slot
	 * holds the original item of its compressed stack.
	 */
	protected CraftingInventory getDecompressedInv(CraftingInventory inv) {
		CraftingInventory after=CICopy(inv);
		CraftingInventory newinv=CICopy(inv);
		for(int i=0;i<newinv.func_70302_i_();i++) {
			ItemStack slot=newinv.func_70301_a(i).func_77946_l();
			ItemStack original;
			if(slot.func_190926_b())
				original=slot;
			else
				original=ItemCompressed.getOriginal(slot);
			after.func_70299_a(i, original);
		}
		return after;
	}

	@Override
	public ItemStack getCraftingResult(CraftingInventory inv) {
		ItemStack stack=this.getRecipe(world,inv).func_77572_b(getDecompressedInv(inv));
		// Reads the level from the first non-empty stack; matches has already ensured that every
		// stack shares it.
		int time=ItemCompressed.getTime(this.getStack(inv,item->!item.func_190926_b()));
		ItemStack compressed=ItemCompressed.createCompressed(stack,time);
		// Takes the count from the inner result, so an inner recipe that yields 4 gives four
		// compressed items at that level.
		compressed.func_190920_e(stack.func_190916_E());
		return compressed;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(ItemRegister.ITEM_COMPRESSED);
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return RecipeRegister.compressedcrafting;
	}


	@Override
	public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv) {
		// Nine empty stacks, so nothing is returned to the grid.
		return NonNullList.func_191197_a(9, ItemStack.field_190927_a);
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
