/*
 * Checks the client models of the compressed item, the compressed block and the fluid unit against
 * the game's own baked models, using the world and model manager made available once the game is
 * started. The compressed item model's override list hands back the original item's model for a
 * compressed stack and keeps itself for a compressed item with nothing stored. The compressed
 * block model redraws the stored state's face with its tint index raised by 100, or the base
 * model's face when no compressed data reaches it.
 */
package ralnotra.nec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralnotra.nec.Game.compressed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;

import ralnotra.client.ClientProxy;
import ralnotra.nec.block.BlockCompressed;
import ralnotra.nec.client.ModelFluidUnit;
import ralnotra.nec.client.blockcompressed.CompressedData;
import ralnotra.nec.register.ItemRegister;

class ClientModelTest {
    /**
     * The game has to be started before the model manager below is read; JUnit builds a fresh
     * instance per test, so every test goes through this start.
     */
    private final ServerWorld world = Game.start();
    private final ModelManager models = Minecraft.func_71410_x().func_209506_al();

    @Test
    void theCompressedItemModelShowsTheOriginalItem() {
        IBakedModel model = models.func_174953_a(new ModelResourceLocation("notenoughcompression:itemcompressed", "inventory"));
        IBakedModel oakLog = models.func_174953_a(new ModelResourceLocation("minecraft:oak_log", "inventory"));
        // Identity checks: whether through the game's item renderer at level 2 or through the
        // override list at level 1, a compressed oak log yields the very same model object as a
        // plain oak log.
        assertTrue(oakLog == Minecraft.func_71410_x().func_175599_af().func_184393_a(compressed("oak_log", 2, 1), world, null));
        assertTrue(oakLog == model.func_188617_f().func_209581_a(model, compressed("oak_log", 1, 1), world, null));
        // A bare compressed item with no original inside falls back to the compressed item model
        // itself.
        assertTrue(model == model.func_188617_f().func_209581_a(model, new ItemStack(ItemRegister.ITEM_COMPRESSED), world, null));
    }

    @Test
    void theCompressedBlockModelDrawsTheStoredStateTinted() {
        BlockPos pos = new BlockPos(3, 64, 3);
        // Stores dirt's state with a single level-1 dirt stack at the position, so the tile can
        // hand this data to the model.
        BlockCompressed.setCompressedBlock(pos, world, new CompressedData(Blocks.field_150346_d.func_176223_P(), compressed("dirt", 1, 1)), false);
        IBakedModel model = models.func_174953_a(ClientProxy.MRBlockCompressed);
        IModelData data = model.getModelData(world, pos, world.func_180495_p(pos), new ModelDataMap.Builder().build());
        List<BakedQuad> quads = model.getQuads(world.func_180495_p(pos), Direction.UP, new Random(), data);
        // Reference quad: the first upward face of the plain dirt model, asked for with no state
        // and no extra data.
        BakedQuad dirt = models.func_174954_c().func_178125_b(Blocks.field_150346_d.func_176223_P()).func_200117_a(null, Direction.UP, new Random()).get(0);
        // One upward quad, with dirt's sprite and a tint index 100 above dirt's own.
        assertEquals(1, quads.size());
        assertEquals(dirt.func_187508_a(), quads.get(0).func_187508_a());
        assertEquals(dirt.func_178211_c() + 100, quads.get(0).func_178211_c());

        BakedQuad stone = ClientProxy.modelBase.func_200117_a(null, Direction.UP, new Random()).get(0);
        // With empty model data and no state, the model draws the base model's upward quad, also
        // shifted by 100.
        BakedQuad fallback = model.getQuads(null, Direction.UP, new Random(), new ModelDataMap.Builder().build()).get(0);
        assertEquals(stone.func_187508_a(), fallback.func_187508_a());
        assertEquals(stone.func_178211_c() + 100, fallback.func_178211_c());
        // The overload that takes no model data returns no quads at all.
        assertTrue(model.func_200117_a(null, Direction.UP, new Random()).isEmpty());
    }

    @Test
    void theFluidUnitModelIsInPlace() {
        IBakedModel model = models.func_174953_a(ClientProxy.MRFluidUnit);
        assertTrue(model instanceof ModelFluidUnit);
        // Gathers the unsided quads and those of all six sides, so the count below covers the
        // whole model.
        List<BakedQuad> quads = new ArrayList<>(model.func_200117_a(null, null, new Random()));
        for (Direction side : Direction.values()) {
            quads.addAll(model.func_200117_a(null, side, new Random()));
        }
        // The whole model is one quad facing south, textured with the still water sprite.
        assertEquals(1, quads.size());
        assertEquals(Direction.SOUTH, quads.get(0).func_178210_d());
        assertEquals("minecraft:block/water_still", quads.get(0).func_187508_a().func_195668_m().toString());
    }
}
