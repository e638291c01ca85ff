// Stand-in for Minecraft 1.15.2: a world of block states, tile entities (made by their block) and entities, with
// Forge's block snapshot capture. Sound, particles and client updates are no-ops.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.BlockSnapshot;

public abstract class World implements ILightReader {
    public final boolean field_72995_K = false;
    public final Random field_73012_v = new Random();
    public boolean captureBlockSnapshots = false;
    public ArrayList<BlockSnapshot> capturedBlockSnapshots = new ArrayList<>();
    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server;

    protected World(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Sets the state; a new block drops the old block's tile and, when it has one, makes its own. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (captureBlockSnapshots) {
            capturedBlockSnapshots.add(new BlockSnapshot(this, pos));
        }
        states.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c() && tiles.containsKey(pos)) {
            tiles.remove(pos).func_145843_s();
        }
        if (!tiles.containsKey(pos) && state.func_177230_c().hasTileEntity(state)) {
            TileEntity tile = state.func_177230_c().createTileEntity(state, this);
            tile.func_226984_a_(this, pos);
            tiles.put(pos, tile);
        }
        // Returns true every time; Minecraft's returns false when the position is outside the
        // world or the state is unchanged.
        return true;
    }

    /** A player breaking the block: it becomes air and its block drops what it drops. */
    public void func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        TileEntity tile = func_175625_s(pos);
        func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        if (dropBlock) {
            state.func_177230_c().func_180657_a(this, null, pos, state, tile, ItemStack.field_190927_a);
        }
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /**
     * Every area counts as loaded here; Minecraft checks that the chunks around the center are
     * loaded.
     */
    public boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }

    public RecipeManager func_199532_z() {
        return server.func_199529_aN();
    }
}
