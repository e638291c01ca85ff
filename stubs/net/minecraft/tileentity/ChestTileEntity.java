// Stand-in for Minecraft 1.15.2: a chest's 27 slots.
package net.minecraft.tileentity;

public class ChestTileEntity extends LockableTileEntity {
    public ChestTileEntity() {
        // Null type here, unlike Minecraft's chest tile type.
        super(null, 27);
    }
}
