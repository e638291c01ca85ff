// Stand-in for Minecraft 1.15.2: the client: its models, item and block renderers, and texture sprites by name.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    private final ModelManager modelManager = new ModelManager();
    private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher(modelManager);
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ModelManager func_209506_al() {
        return modelManager;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }

    public Function<ResourceLocation, TextureAtlasSprite> func_228015_a_(ResourceLocation atlas) {
        // The atlas is ignored and any name gets its own sprite, made once; the game's atlas gives
        // the missing sprite for unknown names.
        return name -> sprites.computeIfAbsent(name, TextureAtlasSprite::new);
    }
}
