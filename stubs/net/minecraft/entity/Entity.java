// Stand-in for Minecraft 1.15.2: something in a world at a position.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private double x;
    private double y;
    private double z;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Direction func_184172_bi() {
        // Always north here; the game derives the facing from the entity's yaw.
        return Direction.NORTH;
    }

    public double func_70092_e(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
