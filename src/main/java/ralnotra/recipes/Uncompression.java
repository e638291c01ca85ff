/*
 * Turns a single compressed item, alone in the grid, back into its uncompressed form. func_77569_a
 * needs getItemAmount to count exactly one occupied slot and getBase to return a non-empty stack.
 * func_77572_b then passes that stack to ItemCompressed.createUncompressedItem.
 */
package ralnotra.recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.common.CommonProxy;
import ralnotra.items.ItemCompressed;

public class Uncompression extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ItemStack base = getBase(inv);

		// Two compressed items fail on the count of 2, and any other single item fails because
		// getBase returns field_190927_a.
		return (getItemAmount(inv) == 1 && !base.func_190926_b());
	}

	private int getItemAmount(InventoryCrafting inv){
		int count = 0;
		for (int i = 0 ; i< inv.func_70302_i_();i++ ){
			if(!inv.func_70301_a(i).func_190926_b()){
				count++;
			}
		}
		return count;
	}

	private ItemStack getBase(InventoryCrafting inv){
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);
			if(!current.func_190926_b()){
				// Only the first occupied slot is inspected; any other item in it ends the search
				// with field_190927_a.
				if(current.func_77973_b() == CommonProxy.itemCompressed){
					return current.func_77946_l();
				}else{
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
		return new ItemStack(CommonProxy.itemCompressed);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return ItemCompressed.createUncompressedItem(getBase(inv));
	}

}
