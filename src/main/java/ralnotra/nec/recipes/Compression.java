/*
 * Turns eight matching stacks plus one catalyst into a compressed item. The match method scans
 * every slot, counting stacks that equal the first non-catalyst stack, then checks the level limit
 * and the config's compressible list. The result is built from the first non-catalyst slot. Each
 * catalyst slot gets one item back as a remainder, so the catalyst is not consumed.
 */
package ralnotra.nec.recipes;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.nec.common.config.NECConfig;
import ralnotra.nec.items.CompressedItemDiversity.ItemCompressed;

public class Compression extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public Compression() {

	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ItemStack base = ItemStack.field_190927_a;
		int baseamount = 0;
		boolean isCatalystPresented = false;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);
			if (isCatalyst(current)) {
				// A catalyst only counts when its stack size is exactly 1; a stack of two or more
				// leaves the flag unset, so the match fails.
				if (current.func_190916_E() == 1) {
					isCatalystPresented = true;
				}

			} else if (!current.func_190926_b()) {
				if (base.func_190926_b()) {
					base = current.func_77946_l();
					baseamount++;
				} else if (ItemCompressed.isCompressedItemEqual(base, current)) {
					baseamount++;
				}
			}
		}
		int time = ItemCompressed.getTime(base);
		// Levels at or above 2147483646, one below Integer.MAX_VALUE, are refused.
		if (time >= 2147483646) {
			return false;
		}
		if (!NECConfig.isCompressible(base.func_77973_b())) {
			return false;
		}
		// Example: eight equal stacks and one single catalyst match; seven equal stacks, or eight
		// with a catalyst stack of 2, do not.
		return !base.func_190926_b() && baseamount == 8 && isCatalystPresented;
	}

	private boolean isCatalyst(ItemStack item) {
		return NECConfig.isCompressionCatalyst(item.func_77973_b());
	}

	/**
	 * Copies the first slot whose item is not a compression catalyst; returns empty only when
	 * every slot holds a catalyst.
	 */
	private ItemStack getBase(InventoryCrafting inv) {
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (!isCatalyst(inv.func_70301_a(i))) {
				return inv.func_70301_a(i).func_77946_l();
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		// One catalyst of each catalyst stack is returned as a copy, so the catalyst stays in the
		// grid after crafting.
		NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (isCatalyst(inv.func_70301_a(i))) {
				ItemStack catalyst = inv.func_70301_a(i).func_77946_l();
				catalyst.func_190920_e(1);
				list.set(i, catalyst);
			}
		}
		return list;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return ItemCompressed.createCompressedItem(getBase(inv));
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	@Override
	public ItemStack func_77571_b() {
		return new ItemStack(Blocks.field_150331_J);
	}

	public boolean func_192399_d() {
		return true;
	}
}
