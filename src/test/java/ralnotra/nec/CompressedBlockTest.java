/*
 * Drives compressed items through a player's use on a dirt block and checks the blocks they
 * become: a plain compressed block with its tile, a compressed sapling grown by bone meal and
 * random ticks, and a compressed brewing stand. Each use goes through useOnGround, which resets
 * the ground and calls the held item's use as the game would, so every placed block lands at the
 * position above. Tests that switch a ConfigCommon flag put it back in a finally block, since the
 * flag is static and shared by every test.
 */
package ralnotra.nec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralnotra.nec.Game.block;
import static ralnotra.nec.Game.compressed;
import static ralnotra.nec.Game.same;
import static ralnotra.nec.Game.stack;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BrewingStandBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BoneMealItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import ralnotra.nec.block.BlockCompressed;
import ralnotra.nec.block.BlockCompressedSapling;
import ralnotra.nec.block.tileentity.TileCompressedBlock;
import ralnotra.nec.block.tileentity.compressedbrewingstand.CompressedBrewingStandContainer;
import ralnotra.nec.block.tileentity.compressedbrewingstand.TileCompressedBrewingStand;
import ralnotra.nec.client.blockcompressed.CompressedData;
import ralnotra.nec.client.blockcompressed.ModelCompressedBlock;
import ralnotra.nec.config.ConfigCommon;
import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.register.BlockRegister;

class CompressedBlockTest {
    /** An item whose own use remembers the stack its context gives. */
    static class UseRecorder extends Item {
        /**
         * Made once when the class loads; the constructor starts the game before registering, so
         * the item lands in the started game's item registry under test:recorder.
         */
        static final UseRecorder ITEM = new UseRecorder();
        ItemStack seen;

        UseRecorder() {
            super(new Item.Properties());
            Game.start();
            ForgeRegistries.ITEMS.register(setRegistryName("test", "recorder"));
        }

        @Override
        public ActionResultType func_195939_a(ItemUseContext context) {
            // Keeps the exact stack the context reports, so a test can see whether the compressed
            // wrapper or its original was passed on.
            seen = context.func_195996_i();
            return ActionResultType.SUCCESS;
        }
    }

    private final ServerWorld world = Game.start();
    private final PlayerEntity player = new PlayerEntity(world);
    /**
     * The ground block sits at y 64; any block placed on its top face goes to y 65.
     */
    private final BlockPos ground = new BlockPos(0, 64, 0);
    private final BlockPos above = new BlockPos(0, 65, 0);

    /** The player uses the stack on the top of the ground block, as the game calls the held item. */
    private ActionResultType useOnGround(ItemStack held) {
        // The ground is reset to dirt on every call, so each placement has the same support
        // whatever an earlier test left there.
        world.func_175656_a(ground, Blocks.field_150346_d.func_176223_P());
        // Stands the player above the target, centred on the block, before the stack is put in the
        // main hand.
        player.func_70107_b(0.5, 66, 0.5);
        player.func_184611_a(Hand.MAIN_HAND, held);
        // A hit on the upward face of the ground, at its top centre, which is what sends placement
        // to the position above.
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vec3d(0.5, 65, 0.5), Direction.UP, ground, false);
        return held.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit));
    }

    private TileCompressedBlock tile(BlockPos pos) {
        // Casts the tile at the position; a different tile type there would throw
        // ClassCastException.
        return (TileCompressedBlock) world.func_175625_s(pos);
    }

    @Test
    void placesACompressedBlockThatKeepsItsDataAndDropsItsItem() {
        // Three level-1 compressed stones; placing one should leave two in the hand.
        ItemStack held = compressed("stone", 1, 3);
        assertEquals(ActionResultType.SUCCESS, useOnGround(held));
        assertEquals(2, held.func_190916_E());
        assertTrue(world.func_180495_p(above).func_177230_c() == BlockRegister.BLOCK_COMPRESSED);
        CompressedData data = tile(above).getCompressedData();
        assertEquals(Blocks.field_150348_b.func_176223_P(), data.getState());
        assertTrue(same(compressed("stone", 1, 1), data.getStack()));
        // The tile's model data must hold the very same CompressedData object, which is how the
        // client model receives it.
        assertTrue(tile(above).getModelData().getData(ModelCompressedBlock.COMPRESSED_PROPERTY) == data);

        // Copies the tile three ways (full save and load, the chunk update tag, and the update
        // packet); each copy must restore the same state and stack.
        TileCompressedBlock saved = new TileCompressedBlock();
        saved.func_145839_a(tile(above).func_189515_b(new CompoundNBT()));
        TileCompressedBlock synced = new TileCompressedBlock();
        synced.handleUpdateTag(tile(above).func_189517_E_());
        TileCompressedBlock packet = new TileCompressedBlock();
        packet.onDataPacket(null, tile(above).func_189518_D_());
        for (TileCompressedBlock copy : new TileCompressedBlock[] {saved, synced, packet}) {
            assertEquals(data.getState(), copy.getCompressedData().getState());
            assertTrue(same(data.getStack(), copy.getCompressedData().getStack()));
        }

        // Destroying with drops must spawn one item entity holding a single level-1 compressed
        // stone, not plain stone.
        world.func_175655_b(above, true);
        ItemEntity drop = (ItemEntity) world.func_217460_a().filter(e -> e instanceof ItemEntity).findFirst().get();
        assertTrue(same(compressed("stone", 1, 1), drop.func_92059_d()));
    }

    @Test
    void aCompressedItemThatIsNoBlockIsUsedAsItsOriginal() {
        // Two recorder items compressed once; the recorder has no block, so the compressed item
        // cannot place anything.
        ItemStack held = ItemCompressed.createCompressed(new ItemStack(UseRecorder.ITEM, 2), 1);
        assertEquals(ActionResultType.SUCCESS, useOnGround(held));
        // The recorder saw the decompressed stack of two, so the use was forwarded to the original
        // item.
        assertTrue(same(new ItemStack(UseRecorder.ITEM, 2), UseRecorder.ITEM.seen));
        assertTrue(world.func_180495_p(above).func_196958_f());
    }

    @Test
    void boneMealGrowsACompressedSaplingIntoACompressedTree() {
        // Places a compressed oak sapling above the ground.
        useOnGround(compressed("oak_sapling", 1, 1));
        BlockState placed = world.func_180495_p(above);
        assertTrue(placed.func_177230_c() == BlockRegister.BLOCK_COMPRESSED_SAPLING);
        // A fixed seed keeps the bone meal outcomes repeatable between runs.
        world.field_73012_v.setSeed(0);
        // The first change only advances the sapling's stored stage to 1; the block is still a
        // compressed sapling holding the same level-1 stack.
        boneMealUntilChanged();
        assertTrue(world.func_180495_p(above).func_177230_c() == BlockRegister.BLOCK_COMPRESSED_SAPLING);
        assertEquals(1, (int) BlockCompressed.getBlockStateIn(world, above).func_177229_b(SaplingBlock.field_176479_b));
        assertTrue(same(compressed("oak_sapling", 1, 1), BlockCompressed.getOriginalItem(world, above)));

        // The second change grows the tree; the positions checked are the log at the base, the
        // trunk three up, a leaf beside it and the top leaf four up.
        boneMealUntilChanged();
        for (BlockPos pos : new BlockPos[] {above, above.func_177981_b(3), above.func_177982_a(1, 3, 0), above.func_177981_b(4)}) {
            assertTrue(BlockCompressed.isCompressedBlock(world.func_180495_p(pos).func_177230_c()), pos.toString());
            assertTrue(tile(pos).isNatural());
            BlockState stored = tile(pos).getCompressedData().getState();
            // Each grown block stores a single level-1 stack of exactly the block in its stored
            // state, and is marked natural.
            assertTrue(same(compressed(stored.func_177230_c().getRegistryName().func_110623_a(), 1, 1), tile(pos).getCompressedData().getStack()));
        }
        assertEquals(block("oak_log"), tile(above).getCompressedData().getState().func_177230_c());
        assertEquals(block("oak_leaves"), tile(above.func_177981_b(4)).getCompressedData().getState().func_177230_c());
        assertTrue(world.func_180495_p(ground).func_177230_c() == Blocks.field_150346_d);
    }

    /** Uses bone meal on the block above the ground until what it stores changes. */
    private void boneMealUntilChanged() {
        // The stored state is compared rather than the block, since the first growth step changes
        // only the stage inside the compressed block.
        BlockState before = BlockCompressed.getBlockStateIn(world, above);
        // Each bone meal use must report success; up to 1000 uses are tried before the test fails.
        for (int uses = 1; uses <= 1000; uses++) {
            assertTrue(BoneMealItem.func_195966_a(stack("bone_meal", 1), world, above));
            if (!before.equals(BlockCompressed.getBlockStateIn(world, above))) {
                return;
            }
        }
        throw new AssertionError("bone meal never grew it");
    }

    @Test
    void saplingChancesAreDividedByTheTotal() {
        useOnGround(compressed("oak_sapling", 1, 1));
        BlockState placed = world.func_180495_p(above);
        BlockCompressedSapling sapling = (BlockCompressedSapling) placed.func_177230_c();
        // Finds the first seed whose first nextFloat lies between 0.45/8 and 0.45: it passes the
        // plain 0.45 bone meal chance but fails the same chance divided by the level-1 total of 8.
        long seed = 0;
        while (true) {
            float chance = new Random(seed).nextFloat();
            if (chance >= 0.45 / 8 && chance < 0.45) {
                break;
            }
            seed++;
        }
        world.field_73012_v.setSeed(seed);
        // With growth slowed (the default) the divided chance applies and the sapling refuses bone
        // meal.
        assertFalse(sapling.func_180670_a(world, world.field_73012_v, above, placed));
        ConfigCommon.vslowDownTreeGrowthByBoneMeal = false;
        try {
            world.field_73012_v.setSeed(seed);
            // With the slowdown off, the same seed gives the same float, which now passes the
            // plain chance.
            assertTrue(sapling.func_180670_a(world, world.field_73012_v, above, placed));
        } finally {
            ConfigCommon.vslowDownTreeGrowthByBoneMeal = true;
        }

        int[] bound = new int[1];
        // A Random that records the bound passed to nextInt and always draws 0, the drawing that
        // lets a sapling grow.
        Random draw = new Random() {
            @Override
            public int nextInt(int n) {
                bound[0] = n;
                return 0;
            }
        };
        sapling.func_225534_a_(placed, world, above, draw);
        // The random tick asks for nextInt(56), the 1-in-7 chance of a plain sapling stretched by
        // the level-1 total of 8; drawing 0 then advances the stage to 1.
        assertEquals(7 * 8, bound[0]);
        assertEquals(1, (int) BlockCompressed.getBlockStateIn(world, above).func_177229_b(SaplingBlock.field_176479_b));
    }

    private static ItemStack potion(String potion) {
        // A single potion bottle with its Potion tag set, then compressed once, so it is a level-1
        // potion.
        ItemStack bottle = stack("potion", 1);
        bottle.func_196082_o().func_74778_a("Potion", potion);
        return ItemCompressed.createCompressed(bottle, 1);
    }

    @Test
    void aCompressedBrewingStandBrewsAtItsLevel() {
        useOnGround(compressed("brewing_stand", 1, 1));
        BlockState placed = world.func_180495_p(above);
        assertTrue(placed.func_177230_c() == BlockRegister.BLOCK_COMPRESSED_BREWINGSTAND);
        TileCompressedBrewingStand stand = (TileCompressedBrewingStand) world.func_175625_s(above);
        // Slots 0 to 2 take level-1 water potions, slot 3 two level-1 nether warts and slot 4 one
        // level-1 blaze powder.
        for (int i = 0; i < 3; i++) {
            stand.func_70299_a(i, potion("minecraft:water"));
        }
        stand.func_70299_a(3, compressed("nether_wart", 1, 2));
        stand.func_70299_a(4, compressed("blaze_powder", 1, 1));
        world.tick();
        // One tick takes the fuel and starts the brew; a save and load keeps slots, brew time and fuel.
        TileCompressedBrewingStand loaded = new TileCompressedBrewingStand();
        loaded.func_145839_a(stand.func_189515_b(new CompoundNBT()));
        CompoundNBT saved = loaded.func_189515_b(new CompoundNBT());
        // 400 is the full brew time; 19 is the fuel left after the powder was taken and one brew
        // started.
        assertEquals(400, saved.func_74765_d("BrewTime"));
        assertEquals(19, saved.func_74771_c("Fuel"));
        for (int i = 0; i < 5; i++) {
            assertTrue(same(stand.func_70301_a(i), loaded.func_70301_a(i)));
        }
        // Running 400 more world ticks finishes the brew.
        for (int tick = 0; tick < 400; tick++) {
            world.tick();
        }
        for (int i = 0; i < 3; i++) {
            assertTrue(same(potion("minecraft:awkward"), stand.func_70301_a(i)), stand.func_70301_a(i).toString());
            // The stored brewing stand state shows a bottle in each of the three slots.
            assertTrue(BlockCompressed.getBlockStateIn(world, above).func_177229_b(BrewingStandBlock.field_176451_a[i]));
        }
        // Only one of the two warts is used, and the powder slot stays empty because fuel
        // remained.
        assertTrue(same(compressed("nether_wart", 1, 1), stand.func_70301_a(3)));
        assertTrue(stand.func_70301_a(4).func_190926_b());
        assertEquals(19, stand.func_189515_b(new CompoundNBT()).func_74771_c("Fuel"));

        // Activating the block with no hit result must open the compressed brewing stand container
        // for the player.
        assertEquals(ActionResultType.SUCCESS, placed.func_177230_c().func_225533_a_(placed, world, above, player, Hand.MAIN_HAND, null));
        CompressedBrewingStandContainer container = (CompressedBrewingStandContainer) player.field_71070_bA;
        assertTrue(container.func_75145_c(player));
        // The container's ingredient slot exposes the stand's own stack object, not a copy.
        assertTrue(container.func_75139_a(3).func_75211_c() == stand.func_70301_a(3));
    }

    @Test
    void brewingSlotsTakeOnlyTheStandsLevel() {
        useOnGround(compressed("brewing_stand", 1, 1));
        TileCompressedBrewingStand stand = (TileCompressedBrewingStand) world.func_175625_s(above);
        // The stand was placed from a level-1 item, so its slots take level-1 ingredients and fuel
        // only; plain items and level 2 are refused.
        assertTrue(stand.func_94041_b(3, compressed("nether_wart", 1, 1)));
        assertFalse(stand.func_94041_b(3, compressed("nether_wart", 2, 1)));
        assertFalse(stand.func_94041_b(3, stack("nether_wart", 1)));
        assertTrue(stand.func_94041_b(4, compressed("blaze_powder", 1, 1)));
        assertFalse(stand.func_94041_b(4, compressed("blaze_powder", 2, 1)));
        assertTrue(stand.func_94041_b(0, potion("minecraft:water")));
        // Once slot 0 holds a potion, another is refused there; a level-2 potion is refused in an
        // empty slot too.
        stand.func_70299_a(0, potion("minecraft:water"));
        assertFalse(stand.func_94041_b(0, potion("minecraft:water")));
        assertFalse(stand.func_94041_b(1, ItemCompressed.createCompressed(potion("minecraft:water"), 2)));
    }
}
