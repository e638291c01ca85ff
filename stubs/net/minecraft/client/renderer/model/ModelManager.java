// Stand-in for Minecraft 1.15.2: the baked models by location. The bake makes one for each block's default state and
// each item, then lets the mods change the map through ModelBakeEvent.
package net.minecraft.client.renderer.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelManager {
    private final Map<ResourceLocation, IBakedModel> models = new HashMap<>();
    private final IBakedModel missing = new SimpleBakedModel(new TextureAtlasSprite(new ResourceLocation("missingno")));
    private final BlockModelShapes blockModelShapes = new BlockModelShapes(this);

    public void bake(IEventBus modEventBus) {
        models.clear();
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation name = block.getRegistryName();
            // Only default states get a model, so an oak sapling at stage=1, location
            // minecraft:oak_sapling#stage=1, gets the missing model; the game bakes every state.
            models.put(BlockModelShapes.location(block.func_176223_P()), model(name.func_110624_b() + ":block/" + name.func_110623_a()));
        }
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ResourceLocation name = item.getRegistryName();
            models.put(new ModelResourceLocation(name, "inventory"), model(name.func_110624_b() + ":item/" + name.func_110623_a()));
        }
        modEventBus.post(new ModelBakeEvent(this, models));
    }

    private static IBakedModel model(String sprite) {
        return new SimpleBakedModel(new TextureAtlasSprite(new ResourceLocation(sprite)));
    }

    public IBakedModel func_174953_a(ModelResourceLocation location) {
        return models.getOrDefault(location, missing);
    }

    public IBakedModel func_174951_a() {
        return missing;
    }

    public BlockModelShapes func_174954_c() {
        return blockModelShapes;
    }
}
