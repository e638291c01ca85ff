/*
 * Tests chest compression end to end on a launched world. A chest is filled at a fixed position,
 * an item frame is hung beside it, and one world tick lets the mod's handlers act. The tests check
 * in-place compression under a framed piston, overflow dropped at the chest, no effect from a
 * sticky piston or a distant frame, how AutoCompression groups stacks by item and tag, and that
 * the tooltip and chunk handlers leave their inputs unchanged. JUnit creates a new instance for
 * each test, so each one starts its own world, and chest must be called before frame.
 */
package ralnotra.nec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralnotra.nec.Game.compressed;
import static ralnotra.nec.Game.same;
import static ralnotra.nec.Game.stack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ralnotra.common.automaticcompression.AutoCompression;
import ralnotra.nec.client.TooltipHandler;
import ralnotra.nec.item.ItemCompressed;

class ChestAndHandlersTest {
    private final ServerWorld world = Game.start();
    private final BlockPos chestPos = new BlockPos(0, 64, 0);

    /**
     * The tile is read only after the block is set, because placing the block is what creates it.
     * Contents fill slots from 0 upward.
     */
    private ChestTileEntity chest(ItemStack... contents) {
        world.func_175656_a(chestPos, Game.block("chest").func_176223_P());
        ChestTileEntity chest = (ChestTileEntity) world.func_175625_s(chestPos);
        for (int i = 0; i < contents.length; i++) {
            chest.func_70299_a(i, contents[i]);
        }
        return chest;
    }

    /** A frame hung so that the chest is one block behind it and one down. */
    private void frame(String shown) {
        // The frame hangs one block above and one block north of the chest, facing north.
        ItemFrameEntity frame = new ItemFrameEntity(world, chestPos.func_177981_b(1).func_177972_a(Direction.NORTH), Direction.NORTH);
        frame.func_82334_a(stack(shown, 1));
        world.func_217376_c(frame);
    }

    /**
     * Empty slots are dropped, so positions in the returned list follow the filled slots, not the
     * chest's slot numbers.
     */
    private static List<ItemStack> filled(ChestTileEntity chest) {
        return chest.getItems().stream().filter(stack -> !stack.func_190926_b()).collect(Collectors.toList());
    }

    @Test
    void aFramedPistonCompressesTheChestBehindIt() {
        // 20 cobblestone makes 2 compressed (16) with 4 left over. The 3 oak logs stay plain
        // because 3/8 is 0. That gives three stacks, in the order each kind first appears.
        ChestTileEntity chest = chest(stack("cobblestone", 20), stack("oak_log", 3));
        frame("piston");
        world.tick();
        List<ItemStack> contents = filled(chest);
        assertEquals(3, contents.size(), contents.toString());
        assertTrue(same(compressed("cobblestone", 1, 2), contents.get(0)));
        assertTrue(same(stack("cobblestone", 4), contents.get(1)));
        assertTrue(same(stack("oak_log", 3), contents.get(2)));
    }

    @Test
    void whatNoLongerFitsIsDroppedAtTheChest() {
        // A distinct tag n on each stack makes all 27 separate kinds. Each stack of 9 gives one
        // compressed item plus one leftover, so there are 54 results for 27 slots and 27 are left
        // over to drop.
        ItemStack[] contents = new ItemStack[27];
        for (int i = 0; i < 27; i++) {
            contents[i] = stack("cobblestone", 9);
            contents[i].func_196082_o().func_74768_a("n", i);
        }
        ChestTileEntity chest = chest(contents);
        frame("piston");
        world.tick();
        assertEquals(27, filled(chest).size());
        List<ItemEntity> drops = world.func_217460_a().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
        assertEquals(27, drops.size());
        for (ItemEntity drop : drops) {
            // Each drop is expected at the centre of the chest block in x and z, at y 64.5.
            assertEquals(0.5, drop.func_226277_ct_());
            assertEquals(64.5, drop.func_226278_cu_());
            assertEquals(0.5, drop.func_226281_cx_());
        }
    }

    @Test
    void aStickyPistonOrAFrameOverNothingChangesNothing() {
        ChestTileEntity chest = chest(stack("cobblestone", 20));
        // A sticky piston in the frame beside the chest must not trigger compression.
        frame("sticky_piston");
        world.func_217376_c(new ItemFrameEntity(world, new BlockPos(9, 9, 9), Direction.EAST));
        ((ItemFrameEntity) world.func_217460_a().filter(e -> e instanceof ItemFrameEntity).toArray()[1]).func_82334_a(stack("piston", 1));
        world.tick();
        assertTrue(same(stack("cobblestone", 20), chest.func_70301_a(0)));
        assertEquals(1, filled(chest).size());
    }

    @Test
    void autoCompressionGroupsByItemAndTagAndKeepsLeftovers() {
        // Plain cobblestone totals 5+64=69, giving 8 compressed and 5 left. The tagged stacks
        // total 10, giving 1 compressed and 2 left. The 8 compressed oak logs become 1 at the next
        // level. The lone potion gives 1/8=0 compressed, so only the plain potion remains.
        ItemStack tagged = stack("cobblestone", 5);
        tagged.func_196082_o().func_74768_a("n", 1);
        ChestTileEntity chest = chest(stack("cobblestone", 5), tagged, stack("cobblestone", 64), compressed("oak_log", 1, 8),
            stack("potion", 1), tagged.func_77946_l());
        // The six results fit in 27 slots, so nothing comes back.
        assertTrue(AutoCompression.autocompression(chest).isEmpty());
        List<ItemStack> contents = filled(chest);
        ItemStack taggedLeft = tagged.func_77946_l();
        taggedLeft.func_190920_e(2);
        List<ItemStack> expected = Arrays.asList(compressed("cobblestone", 1, 8), stack("cobblestone", 5),
            ItemCompressed.createCompressed(tagged), taggedLeft, compressed("oak_log", 2, 1), stack("potion", 1));
        assertEquals(expected.size(), contents.size(), contents.toString());
        for (int i = 0; i < expected.size(); i++) {
            assertTrue(same(expected.get(i), contents.get(i)), contents.get(i) + " at " + i);
        }
    }

    @Test
    void tooltipAndChunkHandlersLeaveThemAsTheyWere() {
        List<ITextComponent> lines = new ArrayList<>(Arrays.asList(new TranslationTextComponent("item.test")));
        // The event is posted on the game bus and also passed to the handler directly; the single
        // line must come through both unchanged.
        ItemTooltipEvent event = new ItemTooltipEvent(compressed("stone", 1, 1), lines);
        MinecraftForge.EVENT_BUS.post(event);
        new TooltipHandler().onItemTooltip(event);
        assertEquals(1, lines.size());
        assertTrue(lines.get(0) instanceof TranslationTextComponent);
        // The test has no assertion after this, so posting a chunk load on the mod bus only has to
        // finish without throwing.
        FMLJavaModLoadingContext.get().getModEventBus().post(new ChunkEvent.Load(world));
    }
}
