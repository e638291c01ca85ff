package ralnotra.nec.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Base of the mod's crafting recipes: the grid-typed methods the subclasses implement, and helpers
 * over the grid.
 */
public abstract class NECRecipe implements IRecipe<IInventory>{
	private final ResourceLocation id;

	public NECRecipe(ResourceLocation id) {
		this.id=id;
	}

	/**
	 * Subclasses implement these on the crafting grid.
	 */
	public abstract boolean matches(CraftingInventory inv, World worldIn);
	public abstract ItemStack getCraftingResult(CraftingInventory inv);
	public abstract NonNullList<ItemStack> getRemainingItems(CraftingInventory inv);

	@Override
	public ResourceLocation func_199560_c() {
		return id;
	}

	@Override
	public IRecipeType<?> func_222127_g() {
		// Every subclass is a crafting recipe, so a lookup by IRecipeType.field_222149_a, as in
		// Start, finds them.
		return IRecipeType.field_222149_a;
	}

	public List<ItemStack> getIterator(CraftingInventory inv) {
		// These are the grid's own stacks, not copies, so changing one changes the grid.
		List<ItemStack> stacks=new ArrayList<ItemStack>();
		for(int i=0;i<inv.func_70302_i_();i++)
			stacks.add(inv.func_70301_a(i));
		return stacks;
	}

	/**
	 * The first stack of the grid that the predicate takes, or the empty stack.
	 */
	public ItemStack getStack(CraftingInventory inv,Predicate<ItemStack> predicate) {
		for(ItemStack stack:getIterator(inv))
			if(predicate.test(stack))
				return stack;
		return ItemStack.field_190927_a;
	}

	/**
	 * Same item and tag; the count is not compared.
	 */
	public static boolean areItemStacksEqual(ItemStack a,ItemStack b) {
		// Counts are never compared, so kinds group however many items a stack holds.
		return a.func_77973_b()==b.func_77973_b()&&ItemStack.func_77970_a(a,b);
	}

	public boolean isMatchStacks(CraftingInventory inv,int[] slots,ItemStack stack) {
		// This is true for an empty slots array. Every listed slot must hold the stack's item and
		// tag.
		for(int slot:slots)
			if(!areItemStacksEqual(inv.func_70301_a(slot),stack))
				return false;
		return true;
	}

	/**
	 * A copy of the grid, with copied stacks, that tells no container of changes.
	 */
	public CraftingInventory CICopy(CraftingInventory inv) {
		// The copy's container has id -1, no menu type, and accepts no player. Changes to the copy
		// reach no real container.
		CraftingInventory copy=new CraftingInventory(new Container(null,-1) {
			@Override
			public boolean func_75145_c(PlayerEntity player) {
				return false;
			}
		},inv.func_174922_i(),inv.func_174923_h());
		for(int i=0;i<inv.func_70302_i_();i++)
			copy.func_70299_a(i,inv.func_70301_a(i).func_77946_l());
		return copy;
	}
}
