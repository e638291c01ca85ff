package ralnotra.client.ItemCompressed;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModelBakeEventHandler {
	@SubscribeEvent
	public void onModelBakeEvent(ModelBakeEvent event) {
		// Wraps the baked model for the item's inventory location and puts the wrapper back under
		// the same location, so later lookups get the wrapper.
		IBakedModel model = (IBakedModel) event.getModelRegistry()
				.func_82594_a(new ModelResourceLocation("notenoughcompression:itemcompressed", "inventory"));
		CompressedModel customModel = new CompressedModel(model);
		event.getModelRegistry().func_82595_a(new ModelResourceLocation("notenoughcompression:itemcompressed", "inventory"),
				customModel);
	}
}
