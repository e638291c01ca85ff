// Stand-in for Minecraft 1.15.2: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177963_a(double dx, double dy, double dz) {
        return new BlockPos((int) Math.floor(x + dx), (int) Math.floor(y + dy), (int) Math.floor(z + dz));
    }

    public BlockPos func_177967_a(Direction direction, int n) {
        return func_177982_a(direction.x * n, direction.y * n, direction.z * n);
    }

    public BlockPos func_177972_a(Direction direction) {
        return func_177967_a(direction, 1);
    }

    public BlockPos func_177977_b() {
        return func_177982_a(0, -1, 0);
    }

    public BlockPos func_177981_b(int n) {
        return func_177982_a(0, n, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && x == ((BlockPos) o).x && y == ((BlockPos) o).y && z == ((BlockPos) o).z;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints BlockPos{1, 2, 3}, where Minecraft's prints BlockPos{x=1, y=2, z=3}.
        return "BlockPos{" + x + ", " + y + ", " + z + "}";
    }
}
