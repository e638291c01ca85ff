/*
 * Creates the three compressed blocks and their two tile entity types once, as static fields, and
 * registers them on the mod bus. COMPRESSED_BLOCKS serves both as the registration list and as the
 * placement order. Each tile type lists the blocks that may hold it: the plain block and the
 * sapling share TILECOMPRESSEDTYPE, and the brewing stand has its own.
 */
package ralnotra.nec.register;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import ralnotra.nec.block.BlockCompressed;
import ralnotra.nec.block.BlockCompressedBrewingStand;
import ralnotra.nec.block.BlockCompressedSapling;
import ralnotra.nec.block.tileentity.TileCompressedBlock;
import ralnotra.nec.block.tileentity.compressedbrewingstand.TileCompressedBrewingStand;

public class BlockRegister {
    /**
     * Only the sapling adds func_200944_c to the stone-based properties.
     */
    public static final BlockCompressed BLOCK_COMPRESSED_SAPLING = new BlockCompressedSapling(Block.Properties.func_200950_a(Blocks.field_150348_b).func_200944_c());
    public static final BlockCompressed BLOCK_COMPRESSED_BREWINGSTAND = new BlockCompressedBrewingStand(Block.Properties.func_200950_a(Blocks.field_150348_b));
    public static final BlockCompressed BLOCK_COMPRESSED = new BlockCompressed(Block.Properties.func_200950_a(Blocks.field_150348_b));
    /**
     * The order setCompressedBlock tries them in: the variants first, the plain block (which takes
     * any block) last.
     */
    public static final BlockCompressed[] COMPRESSED_BLOCKS = {BLOCK_COMPRESSED_SAPLING, BLOCK_COMPRESSED_BREWINGSTAND, BLOCK_COMPRESSED};

    /**
     * Both the plain block and the sapling are listed, so a TileCompressedBlock may sit in either
     * of them.
     */
    public static final TileEntityType<TileCompressedBlock> TILECOMPRESSEDTYPE = TileEntityType.Builder
            .func_223042_a(TileCompressedBlock::new, BLOCK_COMPRESSED, BLOCK_COMPRESSED_SAPLING).func_206865_a(null);
    public static final TileEntityType<TileCompressedBrewingStand> TILECOMPRESSEDBREWINGSTANDTYPE = TileEntityType.Builder
            .func_223042_a(TileCompressedBrewingStand::new, BLOCK_COMPRESSED_BREWINGSTAND).func_206865_a(null);

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // Registers all three blocks in one call; each name was set in the block's constructor.
        event.getRegistry().registerAll(COMPRESSED_BLOCKS);
    }

    @SubscribeEvent
    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
        // Tile types are named here at registration, not at construction; compressedblock matches
        // the plain block's name.
        event.getRegistry().registerAll(TILECOMPRESSEDTYPE.setRegistryName("notenoughcompression", "compressedblock"),
                TILECOMPRESSEDBREWINGSTANDTYPE.setRegistryName("notenoughcompression", "compressedbrewingstand"));
    }
}
