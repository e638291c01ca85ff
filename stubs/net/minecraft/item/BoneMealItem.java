// Stand-in for Minecraft 1.15.2: bone meal; on a growable block it may grow it, and is used up.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof IGrowable)) {
            return false;
        }
        IGrowable growable = (IGrowable) state.func_177230_c();
        if (!growable.func_176473_a(world, pos, state, world.field_72995_K)) {
            return false;
        }
        // Grows the block and shrinks the stack on either side; Minecraft does both only when the
        // world is not remote.
        if (growable.func_180670_a(world, world.field_73012_v, pos, state)) {
            growable.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
        }
        stack.func_190918_g(1);
        return true;
    }
}
