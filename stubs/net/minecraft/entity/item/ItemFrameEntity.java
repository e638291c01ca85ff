// Stand-in for Minecraft 1.15.2: an item frame hung in a block space, facing out of the block it hangs on.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemFrameEntity extends Entity {
    private final Direction facing;
    private ItemStack displayed = ItemStack.field_190927_a;

    public ItemFrameEntity(World world, BlockPos pos, Direction facing) {
        super(world);
        func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        this.facing = facing;
    }

    @Override
    public Direction func_184172_bi() {
        return facing;
    }

    public ItemStack func_82335_i() {
        return displayed;
    }

    public void func_82334_a(ItemStack stack) {
        // This keeps the full count; Minecraft keeps one item.
        this.displayed = stack.func_77946_l();
    }
}
