/*
 * Compresses the contents of inventories marked by item frames on each world tick. First it scans
 * the world's entities for item frames that show one of two marker block items. For each such
 * frame it records the position one step behind the frame along its facing and one block down,
 * mapped to the marker block. Then, for each recorded position that holds an inventory tile
 * entity, only the first marker runs AutoCompression over that inventory, and each returned stack
 * is spawned as a drop at the block's centre. The second marker is collected but skipped.
 */
package ralnotra.common.automaticcompression;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CompressionInChest
{

    @SubscribeEvent
    public void onUpdate(TickEvent.WorldTickEvent event)
    {

        // Keyed by position, so if two frames point at the same block, the later frame in the scan
        // replaces the earlier marker.
        Map<BlockPos,Block> candidates = Maps.newHashMap();
        //collect the positions behind and below item frames that display one of the marker blocks
        for (Entity object: ((ServerWorld) event.world).func_217460_a().toArray(Entity[]::new))
        {
           if (object instanceof ItemFrameEntity)
           {
               ItemFrameEntity frame = ((ItemFrameEntity) object);
               Item displayedItem = frame.func_82335_i().func_77973_b();
               if (displayedItem instanceof BlockItem) {
                   Block displayedBlock = ((BlockItem) displayedItem).func_179223_d();
                   if (displayedBlock == Blocks.field_150331_J || displayedBlock ==Blocks.field_150320_F) {
                       // Offsetting by -1 along the facing moves against it, and then one step
                       // down follows. For example, a frame at (10,64,5) facing north (-z) gives
                       // (10,64,6) and then (10,63,6).
                       BlockPos pos = frame.func_180425_c().func_177967_a(frame.func_184172_bi(), -1).func_177977_b();
                       candidates.put(pos, displayedBlock);
                   }
               }
           }
        }
        //compression inventory
        for (Map.Entry<BlockPos,Block> entry :candidates.entrySet()) {
            BlockPos pos = entry.getKey();
            Block type = entry.getValue();
            TileEntity tile = event.world.func_175625_s(pos);
            if (tile instanceof IInventory) {
                IInventory inventory = (IInventory) tile;

                List<ItemStack> remains = null;
                if (type == Blocks.field_150331_J) {
                    remains = AutoCompression.autocompression(inventory);
                }else{
                    // The second marker type has no action yet, so its inventory is left as it is.
                    continue;
                }
                for (ItemStack itemStack: remains) {
                    // Stacks go into the world at pos plus 0.5 on each axis, the block's centre,
                    // rather than back into the inventory.
                    Block.func_180635_a(event.world, pos.func_177963_a(0.5D, 0.5D, 0.5D), itemStack);
                }

            }
        }

    }
}
