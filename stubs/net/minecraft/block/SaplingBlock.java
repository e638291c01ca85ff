// Stand-in for Minecraft 1.15.2: an oak sapling; stage 0 grows to stage 1, stage 1 into a small oak tree.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class SaplingBlock extends Block implements IGrowable {
    public static final IntegerProperty field_176479_b = IntegerProperty.func_177719_a("stage", 0, 1);

    public SaplingBlock(Block.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176479_b, 0));
    }

    /** Stage 0: the next stage. Stage 1: dirt below, a trunk of four logs from here up, leaves around its top. */
    public void func_226942_a_(ServerWorld world, BlockPos pos, BlockState state, Random rand) {
        if (state.func_177229_b(field_176479_b) == 0) {
            world.func_180501_a(pos, state.func_177231_a(field_176479_b), 4);
            return;
        }
        // This fixed tree ignores rand and overwrites whatever stands there; the game's tree
        // feature varies with rand and first checks for room, leaving the sapling when it fails.
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                world.func_175656_a(pos.func_177982_a(dx, dx == 0 && dz == 0 ? 4 : 3, dz), block("oak_leaves").func_176223_P());
            }
        }
        for (int dy = 0; dy < 4; dy++) {
            world.func_175656_a(pos.func_177981_b(dy), block("oak_log").func_176223_P());
        }
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
    }

    @Override
    public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) {
        return world.field_73012_v.nextFloat() < 0.45D;
    }

    @Override
    public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
        func_226942_a_(world, pos, state, rand);
    }
}
