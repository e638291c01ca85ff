// Stand-in for Minecraft 1.15.2: the furnace, cooking by its own recipe type.
package net.minecraft.tileentity;

import net.minecraft.item.crafting.IRecipeType;

public class FurnaceTileEntity extends AbstractFurnaceTileEntity {
    public FurnaceTileEntity() {
        super(IRecipeType.field_222150_b);
    }
}
