// Stand-in for Minecraft 1.15.2: a vanilla model baked from its JSON: here one untinted quad of its own sprite for
// each side asked, so that each model can be told apart.
package net.minecraft.client.renderer.model;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;

public class SimpleBakedModel implements IBakedModel {
    private final TextureAtlasSprite sprite;

    public SimpleBakedModel(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
        // This gives one new quad for every side, even null, with no vertex data.
        return Collections.singletonList(new BakedQuad(new int[0], -1, side, sprite, true));
    }

    @Override
    public boolean func_177555_b() {
        return true;
    }

    @Override
    public boolean func_177556_c() {
        return true;
    }

    @Override
    public boolean func_230044_c_() {
        return true;
    }

    @Override
    public boolean func_188618_c() {
        return false;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return sprite;
    }

    @Override
    public ItemOverrideList func_188617_f() {
        return ItemOverrideList.field_188022_a;
    }
}
