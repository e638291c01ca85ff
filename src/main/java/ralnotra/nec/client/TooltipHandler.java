/*
 * Subscribes an empty handler to item tooltip events, so tooltips are left unchanged.
 */
package ralnotra.nec.client;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TooltipHandler {


	@SubscribeEvent
	public void onItemTooltip(ItemTooltipEvent event) {
	}
}
