/*
 * Runs a brewing stand whose five slots hold compressed items: slots 0 to 2 are bottles, 3 is the
 * ingredient and 4 is fuel. Each tick it refuels and counts the brew down. When a brew finishes,
 * it unwraps every slot with ItemCompressed.getOriginal, brews through Forge's
 * BrewingRecipeRegistry and wraps the results again at the stand's own compression time. Slot
 * checks accept only items whose time equals that time. On the server, changes in which bottle
 * slots are filled are written into the wrapped block state, and field_213954_a exposes brewTime
 * and fuel to the container.
 */
package ralnotra.nec.block.tileentity.compressedbrewingstand;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.BrewingStandBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.PotionBrewing;
import net.minecraft.state.IProperty;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import ralnotra.nec.block.BlockCompressed;
import ralnotra.nec.block.tileentity.TileCompressedBlock;
import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.register.BlockRegister;

public class TileCompressedBrewingStand extends TileCompressedBlock implements IInventory, ISidedInventory, ITickableTileEntity, INamedContainerProvider {
    /**
     * Slot sets by side, used by func_180463_a: the top reaches the ingredient, the bottom reaches
     * the bottles and ingredient, and every other side reaches the bottles and fuel. OUTPUT_SLOTS
     * is also the index list given to the recipe registry.
     */
    private static final int[] SLOTS_FOR_UP = new int[]{3};
    private static final int[] SLOTS_FOR_DOWN = new int[]{0, 1, 2, 3};
    private static final int[] OUTPUT_SLOTS = new int[]{0, 1, 2, 4};
    private NonNullList<ItemStack> brewingItemStacks = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
    private int brewTime;
    /**
     * Last filled-slot pattern written to the block state; it starts null, so the first server
     * tick always writes one.
     */
    private boolean[] filledSlots;
    /**
     * Original ingredient item when the current brew started; the brew is cancelled if slot 3 no
     * longer unwraps to it.
     */
    private Item ingredientID;
    /**
     * Brews left before more fuel is needed; it is refilled to 20 and saved as a byte.
     */
    private int fuel;

    /**
     * Container data: index 0 is brewTime, 1 is fuel, any other index reads 0 and is ignored on
     * write.
     */
    protected final IIntArray field_213954_a = new IIntArray() {
        public int func_221476_a(int index) {
            switch(index) {
                case 0:
                    return TileCompressedBrewingStand.this.brewTime;
                case 1:
                    return TileCompressedBrewingStand.this.fuel;
                default:
                    return 0;
            }
        }

        public void func_221477_a(int index, int value) {
            switch(index) {
                case 0:
                    TileCompressedBrewingStand.this.brewTime = value;
                    break;
                case 1:
                    TileCompressedBrewingStand.this.fuel = value;
            }

        }

        public int func_221478_a() {
            return 2;
        }
    };

    public TileEntityType<?> func_200662_C() {
        return BlockRegister.TILECOMPRESSEDBREWINGSTANDTYPE;
    }

    /**
     * Returns the number of slots in the inventory.
     */
    public int func_70302_i_() {
        return this.brewingItemStacks.size();
    }

    public boolean func_191420_l() {
        for (ItemStack itemstack : this.brewingItemStacks) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }

        return true;
    }

    public void func_73660_a() {
        ItemStack fuelStack=brewingItemStacks.get(4);
        // Refills only when fuel is used up and the unwrapped fuel slot holds the fuel item; one
        // compressed item is taken and gives 20 brews.
        if (this.fuel <= 0&&ItemCompressed.getOriginal(fuelStack).func_77973_b() == Items.field_151065_br) {
            this.fuel = 20;
            fuelStack.func_190918_g(1);
            this.func_70296_d();
        }

        boolean brewable = this.canBrew();
        boolean brewing = this.brewTime > 0;
        ItemStack ingredientStack = this.brewingItemStacks.get(3);
        if (brewing) {
            --this.brewTime;
            // A brew ends when the countdown reaches 0 on this tick, e.g. brewTime 1 becomes 0 and
            // brews if still brewable.
            boolean finished = this.brewTime == 0;
            if (finished && brewable) {
                this.brewPotions();
                this.func_70296_d();
            } else if (!brewable) {
                this.brewTime = 0;
                this.func_70296_d();
            } else if (this.ingredientID != ItemCompressed.getOriginal(ingredientStack).func_77973_b()) {
                this.brewTime = 0;
                this.func_70296_d();
            }
        } else if (brewable && this.fuel > 0) {
            --this.fuel;
            this.brewTime = 400;
            this.ingredientID = ItemCompressed.getOriginal(ingredientStack).func_77973_b();
            this.func_70296_d();
        }
        // Only the server writes the filled-slot pattern into the block state.
        if (!this.field_145850_b.field_72995_K) {
            boolean[] filled = this.createFilledSlotsArray();
            if (!Arrays.equals(filled, this.filledSlots)) {
                this.filledSlots = filled;
                BlockState blockState = BlockCompressed.getBlockStateIn(this.field_145850_b, this.field_174879_c);
                // Bottle properties exist only on a brewing stand state; otherwise it returns, and
                // since filledSlots was already stored, the same pattern is not tried again.
                if (!(blockState.func_177230_c() instanceof BrewingStandBlock)) {
                    return;
                }

                // Each of the stand's per-slot bottle properties is set from filled, which has one
                // entry per bottle slot.
                for(int i = 0; i < BrewingStandBlock.field_176451_a.length; ++i) {
                    blockState = blockState.func_206870_a(BrewingStandBlock.field_176451_a[i], Boolean.valueOf(filled[i]));
                }

                BlockCompressed.setBlockStateIn(this.field_145850_b, this.field_174879_c, blockState);
            }
        }

    }

    public boolean[] createFilledSlotsArray() {
        boolean[] filled = new boolean[3];

        for(int i = 0; i < 3; ++i) {
            if (!this.brewingItemStacks.get(i).func_190926_b()) {
                filled[i] = true;
            }
        }

        return filled;
    }

    private boolean canBrew() {
        ItemStack ingredient = this.brewingItemStacks.get(3);
        // Unwrapped copies of all five slots, so the registry sees original items.
        NonNullList<ItemStack> stacks =NonNullList.func_191196_a();
        brewingItemStacks.forEach(item->stacks.add(ItemCompressed.getOriginal(item)));
        // With an ingredient present the registry's answer is returned; with none, the result is
        // false.
        if (!ingredient.func_190926_b()) {
            return BrewingRecipeRegistry.canBrew(stacks, ItemCompressed.getOriginal(ingredient), OUTPUT_SLOTS);
        }
        if(ingredient.func_190926_b()){
            return false;
        }
        if (!PotionBrewing.func_185205_a(ItemCompressed.getOriginal(ingredient))) {
            return false;
        }
        for (int i = 0; i < 3; ++i) {
            ItemStack bottle = this.brewingItemStacks.get(i);
            if (!bottle.func_190926_b() && PotionBrewing.func_185208_a(ItemCompressed.getOriginal(bottle), ItemCompressed.getOriginal(ingredient))) {
                return true;
            }
        }
        return false;
    }

    private void brewPotions() {
        // Brewing works on an unwrapped copy; if the Forge pre-brew event cancels it, nothing is
        // changed or consumed.
        NonNullList<ItemStack> stacks = NonNullList.func_191197_a(5, ItemStack.field_190927_a);
        for (int i = 0; i < this.brewingItemStacks.size(); ++i) {
            stacks.set(i, ItemCompressed.getOriginal(this.brewingItemStacks.get(i)));
        }
        if (ForgeEventFactory.onPotionAttemptBrew(stacks))
            return;
        // The compressed ingredient is held before the rewrap below, so slot 3 ends as that stack
        // minus one rather than the rewrapped copy.
        ItemStack ingredient = this.brewingItemStacks.get(3);
        BrewingRecipeRegistry.brewPotions(stacks, ItemCompressed.getOriginal(ingredient), OUTPUT_SLOTS);
        ForgeEventFactory.onPotionBrewed(stacks);
        for(int i = 0; i < stacks.size(); ++i) {
            // Every slot, ingredient included, is wrapped again at the stand's own time, so
            // results keep its compression level.
            this.brewingItemStacks.set(i,ItemCompressed.createCompressed(stacks.get(i),getTime()));
        }
        ingredient.func_190918_g(1);
        this.brewingItemStacks.set(3,ingredient);
        this.field_145850_b.func_217379_c(1035, this.func_174877_v(), 0);
    }

    /**
     * Reads the items in the inventory from NBT
     */
    public void func_145839_a(CompoundNBT compound) {
        super.func_145839_a(compound);
        // A fresh list of five empty stacks is built first, so slots missing from the NBT come out
        // empty instead of keeping old items.
        this.brewingItemStacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.brewingItemStacks);
        this.brewTime = compound.func_74765_d("BrewTime");
        this.fuel=compound.func_74771_c("Fuel");
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        // brewTime is at most 400 and fuel at most 20, so the short and byte casts keep their
        // values.
        compound.func_74777_a("BrewTime", (short)this.brewTime);
        ItemStackHelper.func_191282_a(compound, this.brewingItemStacks);
        compound.func_74774_a("Fuel",(byte) this.fuel);

        return compound;
    }

    /**
     * Returns the stack in the given slot.
     */
    public ItemStack func_70301_a(int index) {
        // Indices outside 0 to 4 give an empty stack.
        return index >= 0&& index < this.brewingItemStacks.size() ? this.brewingItemStacks.get(index) : ItemStack.field_190927_a;
    }

    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.brewingItemStacks, index, count);
    }

    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.brewingItemStacks, index);
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.brewingItemStacks.size()) {
            this.brewingItemStacks.set(index, stack);
        }

    }

    public boolean func_70300_a(PlayerEntity player) {
        // Usable only while this tile is still the one at its position and the player is within
        // squared distance 64, i.e. 8 blocks, of the block centre.
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        } else {
            return !(player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
        }
    }
    public int getTime(){
        // The stand's compression time, read from the item in its own compressed data; items must
        // match it to be inserted.
        return ItemCompressed.getTime(getCompressedData().getStack());
    }
    public boolean func_94041_b(int index, ItemStack stack) {
        // Slot 3 takes a valid unwrapped ingredient, slot 4 takes the fuel item, and slots 0 to 2
        // take a valid brewing input only while the slot is empty; each also needs the stand's
        // time.
        if (index == 3) {
            return BrewingRecipeRegistry.isValidIngredient(ItemCompressed.getOriginal(stack))&& ItemCompressed.getTime(stack)==getTime();
        } else if (index == 4) {
            return ItemCompressed.getOriginal(stack).func_77973_b() == Items.field_151065_br&& ItemCompressed.getTime(stack)==getTime();
        } else {
            return BrewingRecipeRegistry.isValidInput(ItemCompressed.getOriginal(stack))&&this.func_70301_a(index).func_190926_b()&& ItemCompressed.getTime(stack)==getTime();
        }
    }


    public int[] func_180463_a(Direction side) {
        if (side == Direction.UP) {
            return SLOTS_FOR_UP;
        } else {
            return side == Direction.DOWN ? SLOTS_FOR_DOWN : OUTPUT_SLOTS;
        }
    }


    public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction) {
        // Automated insertion follows the same rules as func_94041_b, whatever the side.
        return this.func_94041_b(index, itemStackIn);
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        if (index == 3) {
            // Slot 3 can only be extracted for one specific item, compressed; other slots always
            // allow extraction.
            return ItemCompressed.getOriginal(stack).func_77973_b() == Items.field_151069_bo;
        } else {
            return true;
        }
    }

    public void func_174888_l() {
        this.brewingItemStacks.clear();
    }
    /**
     * One wrapper per slot set: index 0 serves the top and 1 the bottom. The north wrapper serves
     * every horizontal side, since all of them share OUTPUT_SLOTS.
     */
    LazyOptional<? extends IItemHandler>[] handlers =SidedInvWrapper.create(this,Direction.UP,Direction.DOWN,Direction.NORTH);
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing)
    {
        // Item handlers are only given for a specific side and while the tile is not removed; a
        // null side falls through to super.
        if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            if( facing==Direction.UP)
                return handlers[0].cast();
            else if (facing==Direction.DOWN)
                return handlers[1].cast();
            else
                return handlers[2].cast();
        }

        return super.getCapability(capability, facing);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Invalidating the handlers on removal tells capability holders they may no longer use
        // them.
        for (int x = 0; x < handlers.length; x++)
            handlers[x].invalidate();
    }
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        // The container receives this inventory and field_213954_a, which carries brewTime and
        // fuel to the screen.
        return new CompressedBrewingStandContainer(id,playerInventory,this,this.field_213954_a);
    }

    @Override
    public ITextComponent func_145748_c_() {
        // Uses the vanilla brewing stand's title key.
        return new TranslationTextComponent("container.brewing");
    }
}
