/*
 * Uncompresses a compressed item when the grid holds exactly two occupied slots, one holding the
 * Blocks.field_150320_F block that the code calls a piston. The match check combines the slot
 * count, hasPiston and getBase, and the result is built from the copy that getBase returns. The
 * extra override gives a one-piston copy back for each piston slot, so the piston survives the
 * craft.
 */
package ralnotra.nec.recipes;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.nec.common.CommonProxy;
import ralnotra.nec.items.ItemCompressed;

public class UncompressionWithPiston extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn)
    {
        // Two occupied slots containing both a piston and a compressed item leave no room for
        // anything else. Two pistons fail because getBase then finds nothing.
        return getItemAmount(inv)==2 && hasPiston(inv) && !getBase(inv).func_190926_b();
    }

    private ItemStack getBase(InventoryCrafting inv)
    {
        for(int i=0;i<inv.func_70302_i_();i++)
        {
            ItemStack current=inv.func_70301_a(i);
            // Unlike the single-item recipe, slots holding other items are skipped, so the piston
            // may come before the compressed item in the grid.
            if(!current.func_190926_b()&& current.func_77973_b()== CommonProxy.itemCompressed)
            {
                return current.func_77946_l();
            }
        }
        return ItemStack.field_190927_a;
    }

    private int getItemAmount(InventoryCrafting inv)
    {
        // Counts occupied slots, not items, so a stack of several compressed items beside a piston
        // still counts as two.
        int count=0;
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            if(!inv.func_70301_a(i).func_190926_b())
            {
                count++;
            }
        }
        return count;
    }

    private boolean hasPiston(InventoryCrafting inv)
    {
        for(int i=0;i<inv.func_70302_i_();i++) {

            if (inv.func_70301_a(i).func_77973_b() instanceof ItemBlock) {
                Block block = ((ItemBlock) inv.func_70301_a(i).func_77973_b()).func_179223_d();
                if (block == Blocks.field_150320_F) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean func_194133_a(int width, int height)
    {
        return true;
    }

    // The piston stays in the grid after crafting
    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
    {
        // Nine entries match a 3x3 grid. Slots without a piston stay empty, so nothing else is
        // handed back.
        NonNullList<ItemStack> list=NonNullList.func_191197_a(9, ItemStack.field_190927_a);
        for(int i=0;i<inv.func_70302_i_();i++)
        {
            if(inv.func_70301_a(i).func_77973_b() instanceof ItemBlock && ((ItemBlock)inv.func_70301_a(i).func_77973_b()).func_179223_d()==Blocks.field_150320_F)
            {
                // A copy of one piston is handed back, so the grid slot keeps its piston after
                // the one-item decrement.
                ItemStack piston=inv.func_70301_a(i).func_77946_l();
                // Forced to one so a grid stack of several pistons loses none: one is consumed and
                // this one is returned.
                piston.func_190920_e(1);
                list.set(i,piston);
            }
        }
        return list;
    }

    @Override
    public ItemStack func_77571_b()
    {
        // A fixed compressed-item stack that does not depend on the grid. The actual result for a
        // given grid comes from the method below.
        return new ItemStack(CommonProxy.itemCompressed);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        return ItemCompressed.createUncompressedItem(getBase(inv));
    }
}
