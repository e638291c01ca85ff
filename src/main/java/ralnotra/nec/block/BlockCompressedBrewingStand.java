/*
 * A compressed block variant that accepts only brewing stands. It registers as
 * compressedbrewingstand, creates a TileCompressedBrewingStand, and hands that tile to the player
 * when the block is used.
 */
package ralnotra.nec.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BrewingStandBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import ralnotra.nec.block.tileentity.compressedbrewingstand.TileCompressedBrewingStand;

/**
 * Compressed brewing stand: brews compressed potions at its own time.
 */
public class BlockCompressedBrewingStand extends BlockCompressed {

    public BlockCompressedBrewingStand(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isAvailable(Block block) {
        // Brewing stands and their subclasses pass, so setCompressedBlock picks this variant for
        // them before the plain block.
        return block instanceof BrewingStandBlock;
    }

    @Override
    public String getCompressedName() {
        return "brewingstand";
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Uses its own tile type in BlockRegister, whereas the plain block shares
        // TILECOMPRESSEDTYPE with the sapling.
        return new TileCompressedBrewingStand();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        TileEntity tile = world.func_175625_s(pos);
        // The tile is handed to the player only when world.field_72995_K is false and the tile has
        // the right type. SUCCESS is returned in every case, so the click is always consumed.
        if (!world.field_72995_K && tile instanceof TileCompressedBrewingStand) {
            player.func_213829_a((TileCompressedBrewingStand) tile);
        }
        return ActionResultType.SUCCESS;
    }
}
