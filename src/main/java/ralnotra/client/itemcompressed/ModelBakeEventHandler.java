package ralnotra.client.itemcompressed;

import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import ralnotra.nec.client.itemcompressed.ModelCompressed;

public class ModelBakeEventHandler {
	@SubscribeEvent
	public void onModelBakeEvent(ModelBakeEvent event) {
		// Replaces the baked model at the item's inventory location with the compressed model, so
		// later lookups get it.
		event.getModelRegistry().put(new ModelResourceLocation("notenoughcompression:itemcompressed", "inventory"),
				new ModelCompressed());
	}
}
