/*
 * Defines the base compressed block, whose tile holds a CompressedData: the state it stands for
 * and the compressed stack it was placed from. It also provides static helpers that read and write
 * that data at a position. setCompressedBlock asks each entry of BlockRegister.COMPRESSED_BLOCKS
 * in turn whether it takes the original block, places the first one that does, and then fills the
 * new tile. The read helpers cast the tile at pos to ITileCompressed, so a compressed block must
 * already be there.
 */
package ralnotra.nec.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import ralnotra.nec.block.tileentity.ITileCompressed;
import ralnotra.nec.block.tileentity.TileCompressedBlock;
import ralnotra.nec.client.blockcompressed.CompressedData;
import ralnotra.nec.register.BlockRegister;

/**
 * A compressed block: its tile holds the state it stands for and the compressed item it was placed
 * from. Variants take only some blocks; this plain one takes any.
 */
public class BlockCompressed extends Block {

    public BlockCompressed(Properties properties) {
        super(properties);
        // The name comes from getCompressedName, which subclasses override: the plain block
        // registers as compressedblock and the brewing stand as compressedbrewingstand.
        setRegistryName("notenoughcompression", "compressed" + getCompressedName());
    }

    /**
     * The plain block accepts every block, which is why it sits last in COMPRESSED_BLOCKS.
     */
    public boolean isAvailable(Block block) {
        return true;
    }

    public String getCompressedName() {
        return "block";
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TileCompressedBlock();
    }

    /**
     * Throws if pos holds no tile, or a tile that is not an ITileCompressed.
     */
    public static BlockState getBlockStateIn(IBlockReader world, BlockPos pos) {
        return ((ITileCompressed) world.func_175625_s(pos)).getCompressedData().getState();
    }

    /**
     * Replaces the stored state, keeping the stored stack.
     */
    public static void setBlockStateIn(IBlockReader world, BlockPos pos, BlockState state) {
        ITileCompressed tile = (ITileCompressed) world.func_175625_s(pos);
        // Only the state changes: the stack is carried over from the old data into a new
        // CompressedData.
        tile.setCompressedData(new CompressedData(state, tile.getCompressedData().getStack()));
    }

    public static ItemStack getOriginalItem(IBlockReader world, BlockPos pos) {
        return ((ITileCompressed) world.func_175625_s(pos)).getCompressedData().getStack();
    }

    public static boolean isCompressedBlock(Block block) {
        return block instanceof BlockCompressed;
    }

    /**
     * Puts the first compressed block that takes the data's block at pos, holding the data.
     */
    public static void setCompressedBlock(BlockPos pos, World world, CompressedData data, boolean natural) {
        // Order matters: the sapling and brewing-stand variants are tried before the plain block,
        // and the first one that accepts the block wins.
        for (BlockCompressed block : BlockRegister.COMPRESSED_BLOCKS) {
            if (block.isAvailable(data.getState().func_177230_c())) {
                world.func_175656_a(pos, block.func_176223_P());
                // The tile is read only after the block is set, so the data goes into the tile
                // that the new block created.
                ITileCompressed tile = (ITileCompressed) world.func_175625_s(pos);
                tile.setCompressedData(data);
                tile.setNatural(natural);
                return;
            }
        }
    }

    public static void updateClient(World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // Flag 3 notifies neighbours and clients. Passing the current state as both old and new
        // sends the update without changing the block.
        world.func_184138_a(pos, state, state, 3);
    }

    /**
     * Breaking it drops the compressed item it holds.
     */
    @Override
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tile, ItemStack tool) {
        // super is not called, so harvesting drops only the stored stack; a tile of another type
        // drops nothing here.
        if (tile instanceof ITileCompressed) {
            func_180635_a(world, pos, ((ITileCompressed) tile).getCompressedData().getStack());
        }
    }
}
