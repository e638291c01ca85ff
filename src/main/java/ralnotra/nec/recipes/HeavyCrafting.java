/*
 * Wraps an existing recipe so it also works on a grid of compressed stacks. Each check and craft
 * runs the wrapped recipe on a copy of the grid in which every stack is replaced by its original
 * item. The match accepts only grids whose common compression level is 1. The output is compressed
 * one level below the grid, and every remainder is compressed at the grid's level. The match
 * method also stores the world for later lookups.
 */
package ralnotra.nec.recipes;

import java.util.Collection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.nec.items.CompressedItemDiversity.IItemCompressed;
import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class HeavyCrafting extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	private IRecipe original;
	/**
	 * Assigned on every call to func_77569_a and null before the first one, so it is only
	 * meaningful after a match check.
	 */
	protected World world;

	public HeavyCrafting(IRecipe recipe) {
		original = recipe;
	}

	/**
	 * Override this to find recipe from original recipe.
	 */
	public IRecipe findMatchingRecipe(Collection<IRecipe> recipes, InventoryCrafting craftMatrix, World worldIn) {
		// The base version ignores its arguments and always returns the wrapped recipe.
		return original;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack created = ItemCompressed.createCompressedItem(original.func_77572_b(getUncompressedInv(inv)),
				compressedTime(inv) - 1);
		// The stack size comes from a fresh result of the wrapped recipe; if it yields 4 items, 4
		// compressed items are produced.
		created.func_190920_e(original.func_77572_b(getUncompressedInv(inv)).func_190916_E());
		return created;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		world = worldIn;
		// Only level-1 grids pass; mixed levels, an IItemCompressed item or an empty grid give 0
		// and are refused.
		if (compressedTime(inv) != 1) {
			return false;
		}
		InventoryCrafting uncompinv = getUncompressedInv(inv);
		return original.func_77569_a(uncompinv, worldIn);
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		InventoryCrafting ucInv = getUncompressedInv(inv);
		NonNullList<ItemStack> reInv = original.func_179532_b(ucInv);
		NonNullList<ItemStack> output = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		// Remainders keep their slot index, and empty remainders stay empty instead of being
		// wrapped.
		for (int i = 0; i < reInv.size(); i++) {
			if (!reInv.get(i).func_190926_b()) {
				output.set(i, ItemCompressed.createCompressedItem(reInv.get(i), compressedTime(inv)));
			}
		}
		return output;
	}

	/**
	 * Returns the level shared by every occupied slot. It returns 0 as soon as a stack's item
	 * implements IItemCompressed or two levels differ. Example: three stacks at level 2 give 2,
	 * while levels 2 and 3 give 0. An empty grid leaves time at -1, which Math.max turns into 0.
	 */
	protected int compressedTime(InventoryCrafting inv) {
		int time = -1;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);
			if (!current.func_190926_b()) {
				if (current.func_77973_b() instanceof IItemCompressed) {
					return 0;
				} else {
					if (time == -1) {
						// The first occupied slot sets the reference level, 0 included; every
						// later stack is compared with it.
						time = ItemCompressed.getTime(current);
					} else if (time != ItemCompressed.getTime(current)) {
						return 0;
					}
				}
			}
		}
		return Math.max(time, 0);
	}

	/**
	 * Builds a grid of the same dimensions holding copies of each stack. Its container's
	 * func_75145_c always returns false. Edits to the copy never reach the real grid.
	 */
	private InventoryCrafting ICCopy(InventoryCrafting inv) {
		InventoryCrafting newinv = new InventoryCrafting(new Container() {
			public boolean func_75145_c(EntityPlayer playerIn) {
				return false;
			}
		}, inv.func_174922_i(), inv.func_174923_h());
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			newinv.func_70299_a(i, inv.func_70301_a(i).func_77946_l());
		}
		return newinv;
	}

	/**
	 * Empty slots stay empty, and each occupied slot is replaced by ItemCompressed.getOriginal of
	 * a copy, so the wrapped recipe sees plain items.
	 */
	protected InventoryCrafting getUncompressedInv(InventoryCrafting inv) {
		InventoryCrafting after = ICCopy(inv);
		InventoryCrafting newinv = ICCopy(inv);
		for (int i = 0; i < newinv.func_70302_i_(); i++) {
			ItemStack slot = newinv.func_70301_a(i).func_77946_l();
			ItemStack original;
			if (slot.func_190926_b()) {
				original = slot;
			} else {
				original = ItemCompressed.getOriginal(slot);
			}
			after.func_70299_a(i, original);
		}
		return after;
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return original.func_194133_a(width, height);
	}

	@Override
	public ItemStack func_77571_b() {
		return original.func_77571_b();
	}

}
