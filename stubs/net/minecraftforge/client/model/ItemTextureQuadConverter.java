// Stand-in for Forge 1.15.2: turns a sprite into the quads of a flat item layer; here one quad of the drawn sprite.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.TransformationMatrix;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;

public class ItemTextureQuadConverter {
    public static List<BakedQuad> convertTexture(TransformationMatrix transform, TextureAtlasSprite template, TextureAtlasSprite sprite, float z,
                                                 Direction facing, int color, int tint) {
        // Transform, template, z and color go unused.
        return Collections.singletonList(new BakedQuad(new int[0], tint, facing, sprite, true));
    }
}
