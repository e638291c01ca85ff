// Stand-in for Minecraft 1.15.2: a player using the held item on a block face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemUseContext {
    protected final World world;
    protected final PlayerEntity player;
    protected final Hand hand;
    protected final ItemStack item;
    protected final BlockRayTraceResult rayTraceResult;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), rayTraceResult);
    }

    protected ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTraceResult) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.item = item;
        this.rayTraceResult = rayTraceResult;
    }

    public BlockPos func_195995_a() {
        return rayTraceResult.func_216350_a();
    }

    public Direction func_196000_l() {
        return rayTraceResult.func_216354_b();
    }

    public Vec3d func_221532_j() {
        return rayTraceResult.func_216347_e();
    }

    public boolean func_221533_k() {
        return rayTraceResult.func_216353_d();
    }

    public ItemStack func_195996_i() {
        return item;
    }

    public PlayerEntity func_195999_j() {
        return player;
    }

    public Hand func_221531_n() {
        return hand;
    }

    public World func_195991_k() {
        return world;
    }
}
