// Stand-in for Minecraft 1.15.2: a block type, its default state, the game's state ids, and the hooks the mod overrides.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private BlockState defaultState = new BlockState(this, new TreeMap<>(), new TreeMap<>());

    public Block(Block.Properties properties) {
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public static int func_196246_j(BlockState state) {
        synchronized (STATE_IDS) {
            if (!STATE_IDS.contains(state)) {
                STATE_IDS.add(state);
            }
            return STATE_IDS.indexOf(state);
        }
    }

    public static BlockState func_196257_b(int id) {
        synchronized (STATE_IDS) {
            return id >= 0 && id < STATE_IDS.size() ? STATE_IDS.get(id) : Blocks.field_150350_a.func_176223_P();
        }
    }

    @Override
    public Item func_199767_j() {
        return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
    }

    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /** Drops the stack as an item entity at the centre of the block. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!stack.func_190926_b()) {
            world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    /** Called when a player has broken the block, with the tile it had; drops the block's item. */
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tile, ItemStack tool) {
        func_180635_a(world, pos, func_185473_a(world, pos, state));
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    /** Block settings; none is modelled here (the host does no random ticks: a test calls a block's tick itself). */
    public static class Properties {
        public static Block.Properties func_200950_a(Block block) {
            return new Block.Properties();
        }

        public Block.Properties func_200944_c() {
            return this;
        }
    }
}
