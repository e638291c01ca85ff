// Stand-in for Forge 1.15.2: a block change captured while a world captures snapshots.
package net.minecraftforge.common.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot {
    private final World world;
    private final BlockPos pos;
    private final BlockState replacedBlock;

    public BlockSnapshot(World world, BlockPos pos, BlockState replacedBlock) {
        this.world = world;
        this.pos = pos;
        this.replacedBlock = replacedBlock;
    }

    public BlockState getCurrentBlock() {
        return world.func_180495_p(pos);
    }

    public BlockState getReplacedBlock() {
        return replacedBlock;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }
}
