// Stand-in for Forge 1.15.2: a block change captured while a world captures snapshots.
package net.minecraftforge.common.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot {
    private final World world;
    private final BlockPos pos;

    public BlockSnapshot(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public BlockState getCurrentBlock() {
        return world.func_180495_p(pos);
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }
}
