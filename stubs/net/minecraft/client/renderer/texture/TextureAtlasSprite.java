// Stand-in for Minecraft 1.15.2: a texture in the atlas, known by its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation func_195668_m() {
        return name;
    }

    @Override
    public String toString() {
        return "sprite " + name;
    }
}
