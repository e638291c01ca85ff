/*
 * Helpers shared by the tests: start launches the mod through the launcher and returns the server
 * world, and the rest look up items and blocks by id, build plain and compressed stacks, compare
 * stacks, fill a crafting grid and ask the world's recipe manager for a crafting match. A
 * compressed stack is built from a plain stack of the given count, then compressed to the given
 * level.
 */
package ralnotra.nec;

import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import ralnotra.nec.item.ItemCompressed;

/** Starts the mod in the stand-in host as the start command does, and names the game's things. */
public final class Game {
    /**
     * Any failure while starting becomes an AssertionError, so a test fails at once instead of
     * having to declare checked exceptions.
     */
    public static ServerWorld start() {
        try {
            return StandInLauncher.start(NECMod.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }

    public static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
    }

    public static ItemStack stack(String name, int count) {
        return new ItemStack(item(name), count);
    }

    public static ItemStack compressed(String name, int level, int count) {
        // The count belongs to the plain stack inside: compressed("stone", 1, 3) is three stones,
        // each compressed once.
        return ItemCompressed.createCompressed(stack(name, count), level);
    }

    /** Both empty, or the same item, count and tag. */
    public static boolean same(ItemStack a, ItemStack b) {
        // && binds tighter than ||, so two empty stacks are equal, and otherwise item, count and
        // tag must all match.
        return a.func_190926_b() && b.func_190926_b() || a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E() && ItemStack.func_77970_a(a, b);
    }

    public static CraftingInventory grid(ItemStack... stacks) {
        // The grid's container accepts any player, so recipes can be matched without a real
        // crafting screen.
        CraftingInventory grid = new CraftingInventory(new Container(null, 0) {
            @Override
            public boolean func_75145_c(PlayerEntity player) {
                return true;
            }
        }, 3, 3);
        // Stacks fill the slots in order from the top left; slots beyond those given stay empty.
        for (int i = 0; i < stacks.length; i++) {
            grid.func_70299_a(i, stacks[i]);
        }
        return grid;
    }

    /** The crafting recipe a crafting table would use for the grid. */
    public static Optional<? extends IRecipe<CraftingInventory>> craft(ServerWorld world, CraftingInventory grid) {
        // Returns the first crafting-type recipe that matches the grid in this world, or empty
        // when none does.
        return world.func_199532_z().func_215371_a(IRecipeType.field_222149_a, grid, world);
    }
}
