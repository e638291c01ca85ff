// Stand-in for Minecraft 1.15.2: the vanilla items that the mod and its tests use (block items come with Blocks).
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151065_br = register("blaze_powder", new Item(new Item.Properties()));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item field_151126_ay = register("snowball", new Item(new Item.Properties().func_200917_a(16)));

    static {
        // A plain Item with stack size 1 here; Minecraft registers potion as a PotionItem.
        register("potion", new Item(new Item.Properties().func_200917_a(1)));
        register("nether_wart", new Item(new Item.Properties()));
        register("bone_meal", new BoneMealItem(new Item.Properties()));
        register("iron_ingot", new Item(new Item.Properties()));
        Blocks.field_150350_a.func_176223_P();
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", name));
        return item;
    }
}
