// Stand-in for Minecraft 1.15.2: a player with an inventory (the main hand holds the selected hotbar slot) and an
// open container.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public Container field_71070_bA;
    private int containerCounter;

    public PlayerEntity(World world) {
        super(world);
    }

    public ItemStack func_184586_b(Hand hand) {
        // The off hand reads empty and setting it does nothing here, unlike the game's off-hand
        // slot.
        return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : ItemStack.field_190927_a;
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
        }
    }

    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        field_71070_bA = provider.createMenu(containerCounter, field_71071_by, this);
        return OptionalInt.of(containerCounter);
    }
}
