package ralnotra.common.automaticcompression;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.recipe.NECRecipe;

public class AutoCompression
{
    /**
     * Compresses the inventory one level: equal items (item and tag) are counted together, every
     * eight become one compressed item, and the rest stay plain. The results go back into the
     * inventory from its first slot; what no longer fits is returned.
     */
    public static List<ItemStack> autocompression(IInventory inventory)
    {
        // There is one copy per kind, kept in the order the kind first appears, so the results
        // come out in that order. Later equal stacks add their counts to that copy.
        List<ItemStack> kinds = new ArrayList<>();
        for (int i = 0; i < inventory.func_70302_i_(); i++)
        {
            ItemStack stack = inventory.func_70304_b(i);
            if (stack.func_190926_b())
                continue;
            // Stacks match on item and tag only, so counts never split a kind.
            ItemStack kind = kinds.stream().filter(k -> NECRecipe.areItemStacksEqual(k, stack)).findFirst().orElse(null);
            if (kind == null)
                kinds.add(stack.func_77946_l());
            else
                kind.func_190917_f(stack.func_190916_E());
        }
        List<ItemStack> results = new ArrayList<>();
        for (ItemStack kind : kinds)
        {
            // A kind already at MAX_TIME is not compressed, and its whole count stays plain. For
            // example, 5 + 64 cobblestone make 69, which gives 8 compressed and 5 left.
            int compressed = ItemCompressed.isCompressable(kind) ? kind.func_190916_E() / 8 : 0;
            split(ItemCompressed.createCompressed(kind), compressed, results);
            split(kind, kind.func_190916_E() - compressed * 8, results);
        }
        List<ItemStack> remains = new ArrayList<>();
        // Results are written from slot 0 up. Those past the inventory's size go back to the
        // caller in order.
        for (int i = 0; i < results.size(); i++)
        {
            if (i < inventory.func_70302_i_())
                inventory.func_70299_a(i, results.get(i));
            else
                remains.add(results.get(i));
        }
        // This is called once, after all the writes.
        inventory.func_70296_d();
        return remains;
    }

    /**
     * Adds count of the stack to the list in stacks of at most its stack size.
     */
    private static void split(ItemStack stack, int count, List<ItemStack> into)
    {
        // A count of zero or less adds nothing. For example, 70 of an item with stack size 64
        // gives parts of 64 and 6.
        while (count > 0)
        {
            ItemStack part = stack.func_77946_l();
            part.func_190920_e(Math.min(count, stack.func_77976_d()));
            count -= part.func_190916_E();
            into.add(part);
        }
    }
}
