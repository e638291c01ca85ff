// Stand-in for Minecraft 1.15.2: the blast furnace, cooking by its own recipe type.
package net.minecraft.tileentity;

import net.minecraft.item.crafting.IRecipeType;

public class BlastFurnaceTileEntity extends AbstractFurnaceTileEntity {
    public BlastFurnaceTileEntity() {
        super(IRecipeType.field_222151_c);
    }
}
