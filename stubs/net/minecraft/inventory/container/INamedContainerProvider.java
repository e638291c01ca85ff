// Stand-in for Minecraft 1.15.2: something that opens a container for a player.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
    Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player);

    ITextComponent func_145748_c_();
}
