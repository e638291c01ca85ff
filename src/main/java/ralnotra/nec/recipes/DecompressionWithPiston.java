/*
 * Decompresses a compressed item when exactly two slots are occupied and one of them holds a
 * decompression catalyst from the config. The base is the first occupied compressed stack in slot
 * order, and the result is its uncompressed form. Each catalyst slot is given back one item as a
 * remainder, so the catalyst survives the craft.
 */
package ralnotra.nec.recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.nec.common.CommonProxy;
import ralnotra.nec.common.config.NECConfig;
import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class DecompressionWithPiston extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		// All three checks must hold. A catalyst plus a compressed stack matches. A catalyst plus
		// an ordinary item fails, because no base is found. Two compressed stacks without a
		// catalyst fail hasCatalyst. A third occupied slot fails the count of 2.
		return getItemAmount(inv) == 2 && hasCatalyst(inv) && !getBase(inv).func_190926_b();
	}

	private ItemStack getBase(InventoryCrafting inv) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);
			// Non-compressed stacks are skipped instead of ending the search, so the catalyst may
			// sit in an earlier slot than the base.
			if (!current.func_190926_b() && ItemCompressed.isCompressedItem(current.func_77973_b())) {
				return current.func_77946_l();
			}
		}
		return ItemStack.field_190927_a;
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

	private boolean hasCatalyst(InventoryCrafting inv) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (isCatalyst(inv.func_70301_a(i))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		// The remainder list always has 9 entries, matching a 3x3 grid, and catalyst copies go to
		// the same index they occupy in the grid.
		NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191197_a(9, ItemStack.field_190927_a);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			// One catalyst of each catalyst stack is left in the grid, so the catalyst is not used up.
			if (isCatalyst(inv.func_70301_a(i))) {
				ItemStack catalyst = inv.func_70301_a(i).func_77946_l();
				catalyst.func_190920_e(1);
				list.set(i, catalyst);
			}
		}
		return list;
	}

	private boolean isCatalyst(ItemStack item) {
		// Reads the decompression catalyst list from the config, which is separate from the
		// compression catalyst list.
		return NECConfig.isDecompressionCatalyst(item.func_77973_b());
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(CommonProxy.ITEMBASE);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return ItemCompressed.createUncompressedItem(getBase(inv));
	}

	public boolean func_192399_d() {
		return true;
	}
}
