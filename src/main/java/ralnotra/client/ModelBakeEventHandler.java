/*
 * Stores a base model read from the model manager in ClientProxy when models are baked, then
 * builds the compressed item and block models, keeps each in a ClientProxy field and registers
 * both, plus a fluid unit model, in the event's model registry under ClientProxy's location keys.
 */
package ralnotra.client;

import net.minecraft.block.Blocks;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import ralnotra.nec.client.ModelFluidUnit;
import ralnotra.nec.client.blockcompressed.ModelCompressedBlock;
import ralnotra.nec.client.itemcompressed.ModelCompressed;

public class ModelBakeEventHandler {
    @SubscribeEvent
    public void onModelBakeEvent(ModelBakeEvent event) {

        // The stone model, kept as the client's base model.
        ClientProxy.modelBase = event.getModelManager()
                .func_174954_c()
                .func_178125_b(Blocks.field_150348_b.func_176223_P());

        // The override list picks the model for each stack.
        ClientProxy.modelItemCompressed = new ModelCompressed();
        // The registry is a map, so this put replaces whatever was baked for that location, and
        // the map and ClientProxy then hold the same instance.
        event.getModelRegistry().put(ClientProxy.MRItemCompressed, ClientProxy.modelItemCompressed);

        ClientProxy.modelBlockCompressed = new ModelCompressedBlock();
        event.getModelRegistry().put(ClientProxy.MRBlockCompressed, ClientProxy.modelBlockCompressed);
        event.getModelRegistry().put(ClientProxy.MRFluidUnit, new ModelFluidUnit());
    }
}
