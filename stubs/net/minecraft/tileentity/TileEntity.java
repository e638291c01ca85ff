// Stand-in for Minecraft 1.15.2: data kept at a block position; saving writes nothing of its own here.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> func_200662_C() {
        return type;
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_70296_d() {
    }

    /**
     * Reads nothing; Minecraft reads the position from x, y and z.
     */
    public void func_145839_a(CompoundNBT nbt) {
    }

    /**
     * Returns the tag untouched; Minecraft's write adds the tile's id and its x, y, z position.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        return nbt;
    }

    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    public CompoundNBT func_189517_E_() {
        return new CompoundNBT();
    }

    public void handleUpdateTag(CompoundNBT tag) {
        func_145839_a(tag);
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return LazyOptional.empty();
    }
}
