/*
 * Subscribes to item tooltip events; the handler body is empty, so tooltips stay unchanged.
 */
package ralnotra.client;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TooltipHandler {
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
    }
}
