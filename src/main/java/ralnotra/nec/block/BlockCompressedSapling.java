/*
 * Lets a compressed block act as the sapling it wraps, with growth slowed by the compressed item's
 * total and with the grown tree compressed too. Random ticks and successful bone meal both end in
 * grow, which runs the wrapped sapling's own growth with block snapshot capture turned on. When
 * the sapling was at stage 0, vanilla growth only advances its stage, so the compressed block is
 * put back holding the advanced state. Otherwise each captured block is swapped for a compressed
 * copy with the same time as the sapling's item.
 */
package ralnotra.nec.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SaplingBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.BlockSnapshot;

import ralnotra.nec.block.tileentity.ITileCompressed;
import ralnotra.nec.client.blockcompressed.CompressedData;
import ralnotra.nec.config.ConfigCommon;
import ralnotra.nec.item.ItemCompressed;

public class BlockCompressedSapling extends BlockCompressed implements IGrowable {

    public BlockCompressedSapling(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isAvailable(Block block) {
        return block instanceof SaplingBlock && ConfigCommon.vspecializeCompressedSapling;
    }

    @Override
    public String getCompressedName() {
        return "sapling";
    }

    /**
     * Performs a random tick on a block.
     */
    @Override
    public void func_225534_a_(BlockState blockState, ServerWorld world, BlockPos pos, Random rand) {
        super.func_225534_a_(blockState, world, pos, rand);
        // Growth touches the surrounding blocks, so nothing happens unless the area around pos is
        // loaded.
        if (!world.isAreaLoaded(pos,1)) return;
        // The growth chance per random tick is 1 in 7 times the compressed total, e.g. a total of
        // 9 gives 1 in 63, and it only applies while the tick slow-down option is on.
        if (rand.nextInt((int)(7*ItemCompressed.getTotal(getOriginalItem(world,pos)))) == 0&&ConfigCommon.vslowDownTreeGrowthByTick) {
            grow(world,pos,rand);
        }
    }
    public void grow(ServerWorld world, BlockPos pos, Random rand){
        // original is the wrapped sapling state, while state is the compressed block itself, kept
        // so it can be restored after vanilla growth overwrites it.
        BlockState original=getBlockStateIn(world,pos);
        BlockState state=world.func_180495_p(pos);
        ITileCompressed tileCompressed=(ITileCompressed)world.func_175625_s(pos);
        ItemStack stack=tileCompressed.getCompressedData().getStack();
        int time=ItemCompressed.getTime(stack);
        // Must be read before growing: stage 0 means the vanilla call only advances the stage
        // instead of placing a tree.
        boolean isReplaced=original.func_177229_b(SaplingBlock.field_176479_b)==0;
        // With capture on, blocks placed by the tree are recorded as snapshots; the list is cloned
        // before clear because clear empties the world's shared list.
        world.captureBlockSnapshots=true;
        ((SaplingBlock)original.func_177230_c()).func_226942_a_(world,pos,original,rand);
        world.captureBlockSnapshots=false;
        ArrayList<BlockSnapshot> snapshots=(ArrayList<BlockSnapshot>)world.capturedBlockSnapshots.clone();
        world.capturedBlockSnapshots.clear();
        if(isReplaced) {
            world.func_175656_a(pos,state);
            ITileCompressed rtile=(ITileCompressed)world.func_175625_s(pos);
            rtile.setCompressedData(new CompressedData(original.func_177231_a(SaplingBlock.field_176479_b),stack));
        }
        else {
            for (BlockSnapshot snapshot : snapshots) {
                BlockState treestate = snapshot.getCurrentBlock();
                // Blocks that are already compressed and the one excluded block type are left as
                // placed; every other new block gets a compressed item carrying the sapling's
                // time.
                if (!isCompressedBlock(treestate.func_177230_c())&&treestate.func_177230_c() != Blocks.field_150346_d) {
                    ItemStack treeitem = ItemCompressed.createCompressed(treestate.func_177230_c().func_185473_a(snapshot.getWorld(), snapshot.getPos(), treestate), time);
                    setCompressedBlock(snapshot.getPos(), snapshot.getWorld(), new CompressedData(treestate, treeitem), true);
                    updateClient(world,pos);
                }
            }
        }
    }
    /**
     * Bone meal is always accepted; whether it actually grows is decided by func_180670_a.
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    /**
     * True only when all four blocks of the 2x2 square starting at pos plus the offsets match the
     * block of blockUnder, e.g. offsets -1,-1 check pos-1 to pos on both x and z.
     */
    public static boolean canBigTreeSpawnAt(BlockState blockUnder,IBlockReader worldIn, BlockPos pos, int xOffset, int zOffset) {
        Block block = blockUnder.func_177230_c();
        return block == worldIn.func_180495_p(pos.func_177982_a(xOffset, 0, zOffset)).func_177230_c() &&
                block == worldIn.func_180495_p(pos.func_177982_a(xOffset + 1, 0, zOffset)).func_177230_c() &&
                block == worldIn.func_180495_p(pos.func_177982_a(xOffset, 0, zOffset + 1)).func_177230_c() &&
                block == worldIn.func_180495_p(pos.func_177982_a(xOffset + 1, 0, zOffset + 1)).func_177230_c();
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        // With the bone meal slow-down on, the 0.45 success chance is divided by the compressed
        // total, e.g. a total of 9 gives 0.05.
        if(ConfigCommon.vslowDownTreeGrowthByBoneMeal){
            return worldIn.field_73012_v.nextFloat() < 0.45D /ItemCompressed.getTotal(getOriginalItem(worldIn,pos));
        }
        return worldIn.field_73012_v.nextFloat() < 0.45D;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        grow(worldIn,pos,rand);
    }
}
