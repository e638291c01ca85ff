// Stand-in for Forge 1.15.2: fired on the mod bus once the models are baked; the registry may be changed.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ModelBakeEvent extends Event {
    private final ModelManager modelManager;
    private final Map<ResourceLocation, IBakedModel> modelRegistry;

    public ModelBakeEvent(ModelManager modelManager, Map<ResourceLocation, IBakedModel> modelRegistry) {
        this.modelManager = modelManager;
        this.modelRegistry = modelRegistry;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public Map<ResourceLocation, IBakedModel> getModelRegistry() {
        return modelRegistry;
    }
}
