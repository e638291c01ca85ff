/*
 * Uncompresses a compressed item when the crafting grid holds exactly one occupied slot and that
 * slot holds the compressed item. Both the match check and the result read the grid through
 * getBase, which returns a copy of the stack, and the result is built by
 * ItemCompressed.createUncompressedItem.
 */
package ralnotra.nec.recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.nec.common.CommonProxy;
import ralnotra.nec.items.ItemCompressed;

public class Uncompression extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
    @Override
    public boolean func_77569_a(InventoryCrafting inv, World worldIn)
    {
        ItemStack base=getBase(inv);
        // Both tests are needed: a lone item of another kind gives an empty base, while a
        // compressed item beside anything else gives a count of two.
        return getItemAmount(inv)==1 && !base.func_190926_b();
    }

    private int getItemAmount(InventoryCrafting inv)
    {
        // Counts occupied slots, not items, so one slot holding a stack of several compressed
        // items still gives a count of one.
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

    // The first non-empty slot must hold a compressed item
    private ItemStack getBase(InventoryCrafting inv)
    {
        for(int i=0;i<inv.func_70302_i_();i++)
        {
            ItemStack current=inv.func_70301_a(i);
            if(!current.func_190926_b())
            {
              if(current.func_77973_b()== CommonProxy.itemCompressed)
              {
                  return current.func_77946_l();
              }else
              {
                  // The scan stops at the first occupied slot, so a compressed item placed after
                  // some other item is never found.
                  return ItemStack.field_190927_a;
              }
            }
        }
        return ItemStack.field_190927_a;
    }
    @Override
    public boolean func_194133_a(int width, int height)
    {
        return true;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return new ItemStack(CommonProxy.itemCompressed);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        return ItemCompressed.createUncompressedItem(getBase(inv));
    }
}
