// Stand-in for Minecraft 1.15.2: an item type; its use on a block does nothing unless a subclass says so.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final int maxStackSize;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public static class Properties {
        private int maxStackSize = 64;

        /**
         * Ignores the tab; Minecraft stores it as the item's creative group.
         */
        public Item.Properties func_200916_a(ItemGroup group) {
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
