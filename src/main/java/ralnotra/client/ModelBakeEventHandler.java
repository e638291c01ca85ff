package ralnotra.client;

import java.util.ArrayList;

import net.minecraft.init.Blocks;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ralnotra.client.blockcompressed.BlockCompressedBakedModel;
import ralnotra.client.itemcompressed.CompressedItemOverrideList;
import ralnotra.client.itemcompressed.CompressedModel;

public class ModelBakeEventHandler {
    @SubscribeEvent
    public void onModelBakeEvent(ModelBakeEvent event) {

        // The same base model backs both the item and the block model below, so it must be fetched
        // before either wrapper is built.
        ClientProxy.modelBased = event.getModelManager()
                .func_174954_c()
                .func_178125_b(Blocks.field_150348_b.func_176223_P());

        // The override list starts empty; the model for each stack is picked in handleItemState
        // instead.
        ClientProxy.modelItemCompressed = new CompressedModel(ClientProxy.modelBased , new CompressedItemOverrideList(new ArrayList<>()));
        event.getModelRegistry().func_82595_a(ClientProxy.MRItemCompressed, ClientProxy.modelItemCompressed);

        ClientProxy.modelBlockCompressed = new BlockCompressedBakedModel(ClientProxy.modelBased);
        event.getModelRegistry().func_82595_a(ClientProxy.MRBlockCompressed, ClientProxy.modelBlockCompressed);
    }
}
