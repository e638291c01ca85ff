// Stand-in for Minecraft 1.15.2: the item of a block; using it places the block's default state.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        }
        // Places the block's default state with no placement-state or collision check, and shrinks
        // the stack even in creative mode, unlike Minecraft.
        context.func_195991_k().func_175656_a(context.func_195995_a(), block.func_176223_P());
        context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }
}
