/*
 * Turns eight matching items plus a catalyst into one compressed item. func_77569_a scans every
 * slot, sets a flag when it finds a catalyst whose func_190916_E is 1, and counts stacks that
 * ItemCompressed.isCompressedItemEqual finds equal to the first non-catalyst stack. func_77572_b
 * wraps the first non-catalyst slot with ItemCompressed.createCompressedItem, and func_179532_b
 * puts a new catalyst back in every catalyst slot.
 */
package ralnotra.recipes;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.items.ItemCompressed;

public class Compression extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	/**
	 * The catalyst template is matched through func_77969_a in isCatalyst.
	 */
	final ItemStack catalyst = new ItemStack(Blocks.field_150331_J);

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ItemStack base = ItemStack.field_190927_a;

		int baseamount = 0;
		boolean isCatalystPresented = false;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);
			if (isCatalyst(current)) {
				// A catalyst with any other func_190916_E value neither sets the flag nor counts
				// as base.
				if(current.func_190916_E() == 1){
					isCatalystPresented = true;
				}
			}else if (!current.func_190926_b()) {
					if (base.func_190926_b()) {
						base = current.func_77946_l();
						baseamount++;
					} else {
						// Stacks not equal to base are skipped rather than rejected, so baseamount
						// counts only matching stacks.
						if (ItemCompressed.isCompressedItemEqual(base, current)) {
							baseamount++;
						}
					}

			}
		}

		//イベントリが最大強度である場合
		int time = ItemCompressed.getTime(base);
		if(time >= 2147483646){
			return false;
		}
		// Exactly eight matches are needed; for example, eight equal stacks and one single
		// catalyst fill a 3x3 grid.
		return !base.func_190926_b() && baseamount == 8 && isCatalystPresented;
	}

	private boolean isCatalyst(ItemStack item){
		if (!item.func_77969_a(catalyst)) {
			return false;
		}
		return true;
	}

	private ItemStack getBase(InventoryCrafting inv){
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			// Slot order decides which stack is the base.
			if(!isCatalyst(inv.func_70301_a(i))){
				return inv.func_70301_a(i).func_77946_l();
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv){
		NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if(isCatalyst(inv.func_70301_a(i))){
				// Each catalyst slot gets a new catalyst stack; every other slot keeps
				// func_191197_a's default.
				list.set(i, new ItemStack(Blocks.field_150331_J));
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

}
