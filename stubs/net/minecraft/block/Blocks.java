// Stand-in for Minecraft 1.15.2: the vanilla blocks the mod and its tests use, each with its block item.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(new Block.Properties()), false);
    public static final Block field_150348_b = register("stone", new Block(new Block.Properties()), true);
    public static final Block field_150346_d = register("dirt", new Block(new Block.Properties()), true);
    public static final Block field_150331_J = register("piston", new Block(new Block.Properties()), true);
    public static final Block field_150320_F = register("sticky_piston", new Block(new Block.Properties()), true);

    static {
        // Each of these is a plain block with no properties, so its default state and model
        // variant are empty, unlike the game's oak log (axis) and leaves (distance, persistent).
        for (String name : new String[] {"cobblestone", "oak_log", "oak_planks", "oak_leaves", "iron_ore"}) {
            register(name, new Block(new Block.Properties()), true);
        }
        register("oak_sapling", new SaplingBlock(new Block.Properties().func_200944_c()), true);
        register("brewing_stand", new BrewingStandBlock(new Block.Properties()), true);
        register("chest", new Block(new Block.Properties()) {
            @Override
            public boolean hasTileEntity(BlockState state) {
                return true;
            }

            @Override
            public TileEntity createTileEntity(BlockState state, IBlockReader world) {
                return new ChestTileEntity();
            }
        }, true);
    }

    private static Block register(String name, Block block, boolean withItem) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name));
        if (withItem) {
            ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName("minecraft", name));
        }
        return block;
    }
}
