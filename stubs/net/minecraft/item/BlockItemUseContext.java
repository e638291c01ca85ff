// Stand-in for Minecraft 1.15.2: placing a block: into the clicked spot when it is air, else next to it on the face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    private final boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        this(context.world, context.player, context.hand, context.item, context.rayTraceResult);
    }

    public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTraceResult) {
        super(world, player, hand, item, rayTraceResult);
        // Only air counts as replaceable in this stub; Minecraft also replaces blocks such as tall
        // grass or water.
        this.replaceClicked = world.func_180495_p(rayTraceResult.func_216350_a()).func_196958_f();
    }

    @Override
    public BlockPos func_195995_a() {
        return replaceClicked ? super.func_195995_a() : super.func_195995_a().func_177972_a(func_196000_l());
    }

    public boolean func_196011_b() {
        return world.func_180495_p(func_195995_a()).func_196958_f();
    }
}
