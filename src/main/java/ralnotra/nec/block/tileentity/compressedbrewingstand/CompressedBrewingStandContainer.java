/*
 * Builds the brewing-stand menu over a five-slot inventory: the stand's slots take indices 0 to 4,
 * then 27 main player slots, then 9 hotbar slots. It tracks the int data given to it, and it stays
 * usable for as long as the backing inventory allows the player.
 */
package ralnotra.nec.block.tileentity.compressedbrewingstand;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.IIntArray;

/**
 * The stand's five slots (three bottles, ingredient, fuel) and the player's inventory, laid out as
 * on the brewing stand screen; tracks brew time and fuel.
 */
public class CompressedBrewingStandContainer extends Container {
    private final IInventory tileBrewingStand;

    public CompressedBrewingStandContainer(int id, PlayerInventory playerInventory, IInventory inventory, IIntArray data) {
        super(null, id);
        this.tileBrewingStand = inventory;
        // Slots 0 to 2 are the bottles, 3 the ingredient and 4 the fuel. Every later slot index
        // depends on this order.
        func_75146_a(new Slot(inventory, 0, 56, 51));
        func_75146_a(new Slot(inventory, 1, 79, 58));
        func_75146_a(new Slot(inventory, 2, 102, 51));
        func_75146_a(new Slot(inventory, 3, 79, 17));
        func_75146_a(new Slot(inventory, 4, 17, 17));
        // Player inventory indices 9 to 35 fill three rows 18 pixels apart, starting at y 84. The
        // index is column+row*9+9; for example, row 1, column 2 is index 20, at x 44 and y 102.
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        // Indices 0 to 8 are the hotbar, drawn at y 142 below the main rows.
        for (int column = 0; column < 9; ++column) {
            func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
        // Registers the tile's data array with the menu, so the menu follows the brew time and
        // fuel values.
        func_216961_a(data);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // Whether the player may keep using the menu is left to the stand's inventory.
        return tileBrewingStand.func_70300_a(player);
    }
}
