/*
 * Boots a server world with NECMod loaded, then prints the entries the mod added to four
 * registries, every recipe id and the model class that each of ClientProxy's three model locations
 * resolves to. It then fills a 3x3 crafting grid and asks the recipes for a match. Both the recipe
 * list and the crafting lookup go through the world the launcher returns. The last line shows the
 * crafted stack, the original and level read from its tag by ItemCompressed, and what the recipe
 * leaves behind in the grid.
 */
package example;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import ralnotra.client.ClientProxy;
import ralnotra.nec.NECMod;
import ralnotra.nec.item.ItemCompressed;

/**
 * The start: loads the mod in the stand-in host, says what it registered, and crafts one compression
 * (a piston in the centre, eight cobblestone around) the way a crafting table asks the recipes.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // The world returned here supplies the recipe manager for the recipe list and for the
        // crafting lookup further down.
        ServerWorld world = StandInLauncher.start(NECMod.class);
        System.out.println("Loaded the mod in the stand-in host.");
        print("Items", ForgeRegistries.ITEMS);
        print("Blocks", ForgeRegistries.BLOCKS);
        print("Tile entity types", ForgeRegistries.TILE_ENTITIES);
        print("Recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS);
        System.out.print("Recipes:");
        // func_199560_c gives the recipe id, as NECRecipe's override shows. Unlike the registry
        // lines, this lists vanilla recipes as well.
        for (IRecipe<?> recipe : world.func_199532_z().func_199510_b()) {
            System.out.print(" " + recipe.func_199560_c());
        }
        System.out.println();
        for (ModelResourceLocation location : new ModelResourceLocation[] {ClientProxy.MRItemCompressed, ClientProxy.MRBlockCompressed, ClientProxy.MRFluidUnit}) {
            System.out.println("Model at " + location + ": " + Minecraft.func_71410_x().func_209506_al().func_174953_a(location).getClass().getSimpleName());
        }

        // The container is needed only to build the grid; the anonymous one accepts every player,
        // and nothing here opens it.
        CraftingInventory grid = new CraftingInventory(new Container(null, 0) {
            @Override
            public boolean func_75145_c(PlayerEntity player) {
                return true;
            }
        }, 3, 3);
        ItemStack cobblestone = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cobblestone")));
        // Slot 4 is the centre of the 3x3 grid. It gets the same block that
        // ConfigCommon.getCompressionCatalyst returns, and the eight slots around it each get
        // their own copy of one cobblestone stack, so no two slots share an instance.
        for (int slot = 0; slot < 9; slot++) {
            grid.func_70299_a(slot, slot == 4 ? new ItemStack(Blocks.field_150331_J) : cobblestone.func_77946_l());
        }
        // An empty lookup throws at once, so a missing recipe shows up as an exception, not as a
        // null result.
        IRecipe<CraftingInventory> recipe = world.func_199532_z().func_215371_a(IRecipeType.field_222149_a, grid, world)
            .orElseThrow(() -> new IllegalStateException("no recipe matches the grid"));
        ItemStack result = recipe.func_77572_b(grid);
        System.out.println("Crafted with " + recipe.func_199560_c() + ": " + result + " = "
            + ItemCompressed.getOriginal(result) + " at level " + ItemCompressed.getTime(result)
            + "; left in the grid: " + recipe.func_179532_b(grid));
    }

    /**
     * Keeps only entries whose registry namespace is not minecraft, so each line names just the
     * entries added by mods.
     */
    private static <T extends IForgeRegistryEntry<T>> void print(String what, IForgeRegistry<T> registry) {
        System.out.print(what + ":");
        registry.getValues().stream().filter(entry -> !"minecraft".equals(entry.getRegistryName().func_110624_b()))
            .forEach(entry -> System.out.print(" " + entry.getRegistryName()));
        System.out.println();
    }
}
