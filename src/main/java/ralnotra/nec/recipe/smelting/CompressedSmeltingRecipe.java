/*
 * Lets a furnace, smoker or blast furnace process compressed items: the original stack is
 * unwrapped from the compressed one, the ordinary recipe of the same type is looked up for it, and
 * that recipe's result is wrapped again as a compressed item with the same time value. The match
 * method records the world and inventory, then checks slot 0 and the inventory class before
 * querying the world's recipe manager through a one-slot InventoryCopied. The output methods read
 * that recorded state, so they only work after a match call.
 */
package ralnotra.nec.recipe.smelting;

import java.util.Optional;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.BlastFurnaceTileEntity;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.SmokerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.register.ItemRegister;

/**
 * Holds the world and inventory from the last match call; the output methods below read them, and
 * the recipe output is empty until that inventory matches.
 */
public class CompressedSmeltingRecipe<T extends IRecipe<IInventory> >extends AbstractCookingRecipe {
	IRecipeType<? extends IRecipe<IInventory>> invtype;
	World world;
	IInventory inventorybuff;
	Class<? extends TileEntity>tile;
	
	/**
	 * The ingredient and result passed to super are fixed; the real output is computed per
	 * inventory from the compressed stack in slot 0.
	 */
	public CompressedSmeltingRecipe(ResourceLocation rs,IRecipeType<? extends IRecipe<IInventory>> type,Class<? extends TileEntity> tile) {

		super(type, rs, "nec_smelting", Ingredient.field_193370_a, ItemStack.field_190927_a, 10, 10);
		this.tile=tile;
		invtype = type;

	}
	
	/**
	 * Each nested subclass pairs one recipe type constant with the tile entity class whose
	 * inventory it accepts.
	 */
	public static class Smelting extends CompressedSmeltingRecipe<FurnaceRecipe>{
	    public Smelting(ResourceLocation rs) {
			super(rs, IRecipeType.field_222150_b,FurnaceTileEntity.class);
		}
	}
	public static class Smoking extends CompressedSmeltingRecipe<FurnaceRecipe>{
		public Smoking(ResourceLocation rs) {
			super(rs, IRecipeType.field_222152_d,SmokerTileEntity.class);
		}
	}
	public static class Blasting extends CompressedSmeltingRecipe<FurnaceRecipe>{
		public Blasting(ResourceLocation rs) {
			super(rs, IRecipeType.field_222151_c,BlastFurnaceTileEntity.class);
		}
	}
	
	@Override
	public ItemStack func_77571_b() {
		// Empty unless the inventory of the last match call still matches.
		return inventorybuff != null && func_77569_a(inventorybuff, world) ? func_77572_b(inventorybuff) : ItemStack.field_190927_a;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return null;
	}
	
	@Override
	public boolean func_77569_a(IInventory inv, World worldIn) {
		ItemStack compressed = inv.func_70301_a(0);
		// World and inventory are stored before any check, so even a failing match replaces the
		// state the output methods read.
		world=worldIn;
		inventorybuff=inv;
		if(!ItemCompressed.isCompressed(compressed)) {
			return false;
		}

		//Check Inventory
		if(inv.getClass()!=tile) {
			return false;
		}

		return getOriginalRecipe(compressed,inv,worldIn).isPresent();

	}
	/**
	 * The lookup uses the recipe type given at construction, so a smoker recipe only finds smoking
	 * recipes for the original item.
	 */
	public Optional<? extends IRecipe<IInventory>>  getOriginalRecipe(ItemStack compressed,IInventory iInventory,World world) {
		ItemStack original = ItemCompressed.getOriginal(compressed);
		IInventory copiedInventory = new InventoryCopied(original.func_77946_l());
		return world.func_199532_z().func_215371_a(invtype, copiedInventory, world);
	}
	
    /**
     * Read-only one-slot view: slot 0 returns the held stack itself, other slots and removals
     * return the empty stack, and writes are ignored.
     */
    public static class InventoryCopied implements IInventory{
        private ItemStack stack;
        public InventoryCopied(ItemStack stack) {
            this.stack=stack;
        }
        @Override
        public void func_174888_l() {

        }

        @Override
        public ItemStack func_70298_a(int index, int count) {
            return ItemStack.field_190927_a;
        }

        @Override
        public int func_70302_i_() {
            return 1;
        }

        @Override
        public ItemStack func_70301_a(int index) {
            if (index == 0)
                return stack;
            return ItemStack.field_190927_a;
        }

        @Override
        public boolean func_191420_l() {
            return stack.func_190926_b();
        }

        @Override
        public boolean func_70300_a(PlayerEntity player) {
            return true;
        }

        @Override
        public void func_70296_d() {

        }

        @Override
        public ItemStack func_70304_b(int index) {
            return ItemStack.field_190927_a;
        }

        @Override
        public void func_70299_a(int index, ItemStack stack) {

        }
    }

    public ItemStack func_77572_b(IInventory inv) {
    	// Optional.get throws when no original recipe exists, so this needs slot 0 to have passed
    	// a match first.
    	IRecipe<IInventory> recipe = getOriginalRecipe(inv.func_70301_a(0),inv,world).get();
		IInventory inventory = new InventoryCopied(ItemCompressed.getOriginal(inv.func_70301_a(0)));
		ItemStack result = recipe.func_77572_b(inventory);
		// The compressed time of the input is carried over, so an input compressed with time N
		// yields the original recipe's result compressed with time N.
		return ItemCompressed.createCompressed(result,ItemCompressed.getTime(inv.func_70301_a(0)));
    }


	/**
	 * Accepts any width and height.
	 */
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		// The only ingredient listed is the compressed item, whatever original it wraps.
		final NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
		nonnulllist.add(Ingredient.func_199804_a(ItemRegister.ITEM_COMPRESSED));
		return nonnulllist;
	}

	@Override
	public float func_222138_b() {
		return 0;
	}

	@Override
	public int func_222137_e() {
		return 400;
	}

	
}
