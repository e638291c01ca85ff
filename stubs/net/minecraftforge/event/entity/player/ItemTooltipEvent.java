// Stand-in for Forge 1.15.2: fired when a stack's tooltip lines are built.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final List<ITextComponent> toolTip;

    /**
     * Takes no player or tooltip flag, unlike Forge's constructor.
     */
    public ItemTooltipEvent(ItemStack itemStack, List<ITextComponent> toolTip) {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<ITextComponent> getToolTip() {
        return toolTip;
    }
}
