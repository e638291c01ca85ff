/*
 * Lets a grid filled only with compressed items craft what the same grid of their originals would
 * craft, with the result and leftovers compressed again at the grid's shared time. func_77569_a
 * stores the world, and then compressedTime must find one shared nonzero time. getUncompressedInv
 * then builds a copy of the grid with originals in place, and CraftingManager.func_192413_b looks
 * up the recipe for it; only the four shaped and shapeless classes are accepted. func_77572_b and
 * func_179532_b repeat that lookup with the stored world, so they rely on func_77569_a having run
 * first on this instance.
 */
package ralnotra.recipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.common.CommonProxy;
import ralnotra.items.ItemCompressed;

public class CompressedCrafting extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	/**
	 * Set only by func_77569_a and read by func_77572_b and func_179532_b; it is null until
	 * func_77569_a has run, and one value is shared by every grid this instance serves.
	 */
	private World world;

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		world = worldIn;
		//圧縮しているいない
		if (compressedTime(inv) == 0) {
			// Any item that is not compressed, mixed times, or a grid with no items at all gives 0
			// and ends the match before any lookup.
			return false;
		}

		IRecipe recipe = CraftingManager.func_192413_b(getUncompressedInv(inv), worldIn);

		// Other recipe types are refused even when they match the uncompressed grid.
		return recipe instanceof ShapedRecipes || recipe instanceof ShapelessRecipes
				|| recipe instanceof ShapedOreRecipe || recipe instanceof ShapelessOreRecipe;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		//圧縮が解除されたインベントリを取得
		InventoryCrafting ucInv = this.getUncompressedInv(inv);

		//削除後のインベントリを取得
		IRecipe recipe = CraftingManager.func_192413_b(ucInv, world);
		NonNullList<ItemStack> reInv = recipe.func_179532_b(ucInv);
		// The output is sized to the real grid; entry i of reInv lands in slot i because the
		// uncompressed copy keeps the same slot layout.
		NonNullList<ItemStack> output = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

		for (int i = 0; i < reInv.size(); i++) {
			if (!reInv.get(i).func_190926_b()) {
				// Each leftover is wrapped at the grid's time; for example, a grid at time 3 gives
				// leftovers at time 3.
				output.set(i, ItemCompressed.createCompressedItem(reInv.get(i), compressedTime(inv)));
			}
		}
		return output;
	}

	//圧縮が保存されていなければ0を返す
	private int compressedTime(InventoryCrafting inv) {
		// Empty slots are skipped, and the first compressed item fixes time, which every later one
		// must equal; for example, times 2, 2, 2 give 2, while times 2, 3 give 0.
		int time = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack current = inv.func_70301_a(i);

			if (!current.func_190926_b()) {
				if (current.func_77973_b() != CommonProxy.itemCompressed) {
					return 0;
				} else if (time == 0) {
					time = ItemCompressed.getTime(current);
				} else {
					if (time != ItemCompressed.getTime(current)) {
						return 0;
					}
				}
			}
		}
		return time;
	}

	private InventoryCrafting ICCopy(InventoryCrafting inv) {
		// The anonymous container only fills the constructor argument; width and height are
		// carried over so shaped recipes see the same layout.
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

	//インベントリの圧縮が解除されたバージョンを取り出す
	private InventoryCrafting getUncompressedInv(InventoryCrafting inv) {
		// Results are written into after, while newinv is only read from.
		InventoryCrafting after = ICCopy(inv);

		InventoryCrafting newinv = ICCopy(inv);
		for (int i = 0; i < newinv.func_70302_i_(); i++) {
			ItemStack slot = newinv.func_70301_a(i).func_77946_l();
			ItemStack original;
			// Empty slots stay as they are; every other slot is replaced by
			// ItemCompressed.getOriginal of its stack.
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
	public ItemStack func_77572_b(InventoryCrafting inv) {

		IRecipe recipe = CraftingManager.func_192413_b(getUncompressedInv(inv), world);

		// The inner recipe's result is wrapped at the grid's time, and then the inner result's
		// func_190916_E value is set on it; for example, an inner result of 4 items gives 4
		// compressed items.
		ItemStack created = ItemCompressed.createCompressedItem(recipe.func_77572_b(getUncompressedInv(inv)), compressedTime(inv));

		created.func_190920_e(recipe.func_77572_b(getUncompressedInv(inv)).func_190916_E());

		return created;
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	@Override
	public ItemStack func_77571_b() {

		return new ItemStack(CommonProxy.itemCompressed);
	}

}
