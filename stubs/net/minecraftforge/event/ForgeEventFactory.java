// Stand-in for Forge 1.15.2: the brewing events (no listener here can cancel a brew).
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ForgeEventFactory {
    public static boolean onPotionAttemptBrew(NonNullList<ItemStack> stacks) {
        return false;
    }

    public static void onPotionBrewed(NonNullList<ItemStack> stacks) {
    }
}
