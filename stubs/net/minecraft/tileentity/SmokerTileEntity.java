// Stand-in for Minecraft 1.15.2: the smoker, cooking by its own recipe type.
package net.minecraft.tileentity;

import net.minecraft.item.crafting.IRecipeType;

public class SmokerTileEntity extends AbstractFurnaceTileEntity {
    public SmokerTileEntity() {
        super(IRecipeType.field_222152_d);
    }
}
