/*
 * Subscribes a static handler to chunk load events on the mod event bus for the
 * notenoughcompression mod id.
 */
package ralnotra.nec.common;

import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "notenoughcompression", bus = Mod.EventBusSubscriber.Bus.MOD)
public class UpdateChunkLight {
	@SubscribeEvent
	public static void update(ChunkEvent.Load e) {

	}
}
