/*
 * Takes a grid with exactly one occupied slot holding a compressed item and returns the
 * uncompressed form of a copy of it. The match counts occupied slots and looks up the base
 * separately. The base lookup stops at the first occupied slot and yields empty when that stack is
 * not compressed, which makes the match fail.
 */
package ralnotra.nec.recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.nec.common.CommonProxy;
import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class Decompression extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public Decompression() {

	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ItemStack base = getBase(inv);
		// Example: a lone compressed stack matches; a lone ordinary item fails because the base is
		// empty; a compressed stack plus any second item fails the count of 1.
		return getItemAmount(inv) == 1 && !base.func_190926_b();
	}

	private int getItemAmount(InventoryCrafting inv) {
		int count = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (!inv.func_70301_a(i).func_190926_b()) {
				count++;
			}
		}
		return count;
	}

	private ItemStack getBase(InventoryCrafting inv) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);
			if (!current.func_190926_b()) {
				if (ItemCompressed.isCompressedItem(current.func_77973_b())) {
					return current.func_77946_l();
				} else {
					return ItemStack.field_190927_a;
				}
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(CommonProxy.ITEMBASE);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		// Calls getBase again on the same grid, so the result follows the same first-occupied-slot
		// rule as the match.
		return ItemCompressed.createUncompressedItem(getBase(inv));
	}

	public boolean func_192399_d() {
		return true;
	}
}
