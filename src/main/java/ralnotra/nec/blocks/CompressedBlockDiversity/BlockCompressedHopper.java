/*
 * Defines a compressed block backed by a TileCompressedHopper tile entity, named blockhopper and
 * matched by isAvailable against a single block constant. func_180663_b hands that tile entity to
 * InventoryHelper before the parent's handling runs, and func_180639_a gives it to the player.
 */
package ralnotra.nec.blocks.CompressedBlockDiversity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ralnotra.nec.tileentity.TileCompressedHopper;

public class BlockCompressedHopper extends BlockCompressed implements IBlockCompressed
{

    @Override
    public boolean isAvailable(Block block)
    {
        // Identity comparison, so only that exact block instance qualifies.
        return block==Blocks.field_150438_bZ;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // The cast assumes the tile entity at pos implements IInventory, and it is read before the
        // parent call runs.
        InventoryHelper.func_180175_a(worldIn, pos, (IInventory)worldIn.func_175625_s(pos));
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public String getName()
    {
        return "blockhopper";
    }

    @Override
    public boolean hasTileEntity(int metadata)
    {
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // World and meta are ignored, so each call yields a fresh instance.
        return new TileCompressedHopper();
    }

    public boolean func_185481_k(IBlockState state)
    {
        return true;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // While this world flag is set, the method returns true without reading the tile entity.
        if (worldIn.field_72995_K)
        {
            return true;
        }
        else
        {
            TileEntity tileentity = worldIn.func_175625_s(pos);

            // For any other tile entity type the player call and stat are skipped, yet true is
            // still returned.
            if (tileentity instanceof TileEntityHopper)
            {
                playerIn.func_71007_a((TileEntityHopper)tileentity);
                playerIn.func_71029_a(StatList.field_188084_R);
            }

            return true;
        }
    }

}
