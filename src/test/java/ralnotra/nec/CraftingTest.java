/*
 * Checks crafting and smelting for compressed items against the game's recipe manager. Compression
 * takes eight equal stacks around a piston in the centre of a 3 by 3 grid; compressed crafting
 * runs the ordinary recipe on the decompressed grid and compresses its result; the three furnace
 * kinds cook compressed inputs at their level. The last test pins down the level arithmetic of
 * ItemCompressed, where each level multiplies the total by 8.
 */
package ralnotra.nec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ralnotra.nec.Game.compressed;
import static ralnotra.nec.Game.craft;
import static ralnotra.nec.Game.grid;
import static ralnotra.nec.Game.same;
import static ralnotra.nec.Game.stack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.AbstractFurnaceTileEntity;
import net.minecraft.tileentity.BlastFurnaceTileEntity;
import net.minecraft.tileentity.FurnaceTileEntity;
import net.minecraft.tileentity.SmokerTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import ralnotra.nec.config.ConfigCommon;
import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.recipe.CompressedCraftingRecipe;
import ralnotra.nec.recipe.smelting.CompressedSmeltingRecipe;
import ralnotra.nec.register.RecipeRegister;

class CraftingTest {
    private final ServerWorld world = Game.start();

    private static ItemStack[] around(ItemStack outer, ItemStack centre) {
        // Eight copies of the outer stack fill every slot except index 4, the centre, which takes
        // the given stack; copying lets one slot's tag change without touching the rest.
        ItemStack[] stacks = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            stacks[i] = i == 4 ? centre : outer.func_77946_l();
        }
        return stacks;
    }

    private static ItemStack piston() {
        return stack("piston", 1);
    }

    @Test
    void startRegistersTheModAndLoadsItsRecipes() {
        assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("notenoughcompression:itemcompressed")) instanceof ItemCompressed);
        assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("notenoughcompression:fluidunit")) != null);
        assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("notenoughcompression:compressedbrewingstand")) != null);
        assertTrue(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("notenoughcompression:compressedblock")) != null);
        assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("notenoughcompression:compression")) == RecipeRegister.compression);
        // Collects every recipe id the world's recipe manager has loaded, the mod's and the
        // game's.
        List<String> ids = world.func_199532_z().func_199510_b().stream().map(r -> r.func_199560_c().toString()).collect(Collectors.toList());
        assertTrue(ids.containsAll(java.util.Arrays.asList("notenoughcompression:compression", "notenoughcompression:compressedcrafting",
            "notenoughcompression:smelting", "notenoughcompression:smoking", "notenoughcompression:blasting", "minecraft:oak_planks")), ids.toString());
    }

    @Test
    void compressesEightEqualItemsAroundAPiston() {
        // Eight cobblestones around a piston make one level-1 compressed cobblestone.
        CraftingInventory grid = grid(around(stack("cobblestone", 1), piston()));
        IRecipe<CraftingInventory> recipe = craft(world, grid).get();
        ItemStack result = recipe.func_77572_b(grid);
        assertTrue(same(compressed("cobblestone", 1, 1), result), result.toString());
        // The remaining items put the piston back at the centre slot, so it is not used up.
        assertTrue(same(piston(), recipe.func_179532_b(grid).get(4)));

        // Compressing eight of the result again gives level 2, whose original is still one plain
        // cobblestone.
        CraftingInventory again = grid(around(result, piston()));
        ItemStack level2 = craft(world, again).get().func_77572_b(again);
        assertEquals(2, ItemCompressed.getTime(level2));
        assertTrue(same(stack("cobblestone", 1), ItemCompressed.getOriginal(level2)));
    }

    @Test
    void compressionRejectsMixedItemsAndAMissingOrMisplacedPiston() {
        ItemStack[] mixed = around(stack("cobblestone", 1), piston());
        // Each grid breaks one rule: a dirt in a corner, a cobblestone in place of the piston, the
        // piston moved to a corner, or one cobblestone given an extra tag.
        mixed[8] = stack("dirt", 1);
        assertFalse(craft(world, grid(mixed)).isPresent());
        assertFalse(craft(world, grid(around(stack("cobblestone", 1), stack("cobblestone", 1)))).isPresent());
        ItemStack[] offCentre = around(stack("cobblestone", 1), stack("cobblestone", 1));
        offCentre[0] = piston();
        assertFalse(craft(world, grid(offCentre)).isPresent());
        ItemStack[] tagged = around(stack("cobblestone", 1), piston());
        tagged[2].func_196082_o().func_74768_a("other", 1);
        assertFalse(craft(world, grid(tagged)).isPresent());
    }

    @Test
    void craftsCompressedItemsIntoTheCompressedResult() {
        // A single level-1 compressed oak log goes through compressed crafting and yields four
        // planks compressed once.
        CraftingInventory grid = grid(compressed("oak_log", 1, 1));
        IRecipe<CraftingInventory> recipe = craft(world, grid).get();
        assertEquals("notenoughcompression:compressedcrafting", recipe.func_199560_c().toString());
        assertTrue(same(compressed("oak_planks", 1, 4), recipe.func_77572_b(grid)));

        // An inner recipe that reads its result from the grid, as the game's special recipes do.
        List<IRecipe<?>> recipes = new ArrayList<>(world.func_199532_z().func_199510_b());
        // The result is read from the grid, so this recipe only gives snowballs if compressed
        // crafting puts the decompressed snowball into the grid it passes on.
        recipes.add(new ShapelessRecipe(new ResourceLocation("test:two_snowballs"), Collections.singletonList(Items.field_151126_ay), ItemStack.field_190927_a) {
            @Override
            public ItemStack func_77572_b(CraftingInventory inv) {
                return inv.func_70301_a(0).func_77973_b() == Items.field_151126_ay ? new ItemStack(Items.field_151126_ay, 2) : ItemStack.field_190927_a;
            }
        });
        // Replaces the manager's recipe list with the game's recipes plus the snowball recipe.
        world.func_199532_z().func_223389_a(recipes);
        CraftingInventory snowball = grid(compressed("snowball", 1, 1));
        // One compressed snowball gives a level-1 stack of two snowballs.
        assertTrue(same(compressed("snowball", 1, 2), craft(world, snowball).get().func_77572_b(snowball)));
    }

    @Test
    void compressedCraftingRejectsMixedLevelsPlainItemsAndTheReplaceSetting() {
        // Builds the recipe straight from its serializer so its matching can be tested apart from
        // the manager.
        CompressedCraftingRecipe compressedCrafting = RecipeRegister.compressedcrafting.func_199425_a_(new ResourceLocation("test:cc"), null);
        // Decompressed, both grids are a compression; only the levels, or the plain piston, tell them apart.
        assertFalse(compressedCrafting.func_77569_a(grid(around(compressed("cobblestone", 1, 1), compressed("piston", 2, 1))), world));
        assertFalse(compressedCrafting.func_77569_a(grid(around(compressed("cobblestone", 1, 1), piston())), world));
        // An empty grid never matches.
        assertFalse(compressedCrafting.func_77569_a(grid(), world));
        // With replacement of vanilla recipes on, the compressed oak log finds no recipe at all;
        // the static flag is reset for the other tests.
        ConfigCommon.visReplaceVanillaRecipe = true;
        try {
            assertFalse(craft(world, grid(compressed("oak_log", 1, 1))).isPresent());
        } finally {
            ConfigCommon.visReplaceVanillaRecipe = false;
        }
    }

    private ItemStack cook(AbstractFurnaceTileEntity furnace, ItemStack input, int ticks) {
        // The furnace needs a world and position before ticking; the input goes in slot 0 and the
        // output is read from slot 2 after the given number of updates.
        furnace.func_226984_a_(world, new BlockPos(0, 0, 0));
        furnace.func_70299_a(0, input);
        for (int i = 0; i < ticks; i++) {
            furnace.func_73660_a();
        }
        return furnace.func_70301_a(2);
    }

    @Test
    void smeltsCompressedItemsAtTheirLevel() {
        // A level-2 iron ore cooks to a level-2 iron ingot in the furnace and the blast furnace
        // within 400 ticks; the smoker cooks nothing.
        assertTrue(same(compressed("iron_ingot", 2, 1), cook(new FurnaceTileEntity(), compressed("iron_ore", 2, 1), 400)));
        assertTrue(same(compressed("iron_ingot", 2, 1), cook(new BlastFurnaceTileEntity(), compressed("iron_ore", 2, 1), 400)));
        assertTrue(cook(new SmokerTileEntity(), compressed("iron_ore", 2, 1), 400).func_190926_b());
        CompressedSmeltingRecipe.Smelting smelting = new CompressedSmeltingRecipe.Smelting(new ResourceLocation("test:s"));
        // The smelting recipe's output is empty until a match sets it, so matches must be called
        // before the output is read.
        assertTrue(smelting.func_77571_b().func_190926_b());
        FurnaceTileEntity compressedOre = new FurnaceTileEntity();
        compressedOre.func_70299_a(0, compressed("iron_ore", 2, 1));
        assertTrue(smelting.func_77569_a(compressedOre, world));
        assertTrue(same(compressed("iron_ingot", 2, 1), smelting.func_77571_b()));
        FurnaceTileEntity plain = new FurnaceTileEntity();
        plain.func_70299_a(0, stack("iron_ore", 1));
        // A plain ore does not match, and the failed match empties the output again.
        assertFalse(smelting.func_77569_a(plain, world));
        assertTrue(smelting.func_77571_b().func_190926_b());
    }

    @Test
    void compressedStacksKeepLevelCountAndOriginal() {
        ItemStack logs = stack("oak_log", 5);
        // A plain stack is its own original, at level 0 with a total of 1.
        assertTrue(logs == ItemCompressed.getOriginal(logs));
        assertEquals(0, ItemCompressed.getTime(logs));
        assertEquals(1.0, ItemCompressed.getTotal(logs));
        ItemStack three = compressed("oak_log", 3, 5);
        assertEquals(5, three.func_190916_E());
        // Level 3 holds 8 * 8 * 8 = 512 originals per item, whatever the count.
        assertEquals(512.0, ItemCompressed.getTotal(three));
        assertTrue(same(logs, ItemCompressed.getOriginal(three)));
        // Compressing to level 0 returns the original; compressing without a level adds one level
        // and leaves a count of 1.
        assertTrue(same(logs, ItemCompressed.createCompressed(three, 0)));
        ItemStack four = ItemCompressed.createCompressed(three);
        assertEquals(4, ItemCompressed.getTime(four));
        assertEquals(1, four.func_190916_E());
        assertTrue(same(three, ItemStack.func_199557_a(three.func_77955_b(new CompoundNBT()))));
        assertTrue(ItemCompressed.createCompressed(ItemStack.field_190927_a, 2).func_190926_b());
        assertFalse(ItemCompressed.isCompressable(ItemStack.field_190927_a));
        // Empty stacks and stacks already at MAX_TIME cannot be compressed further.
        assertFalse(ItemCompressed.isCompressable(compressed("oak_log", ItemCompressed.MAX_TIME, 1)));
        // At level 40 the total is 8^40, about 1.3e36; times 7 it is far past int range, and
        // Java's double to int cast clamps it to Integer.MAX_VALUE, so a bound built from it stays
        // positive.
        assertTrue((int) (7 * ItemCompressed.getTotal(compressed("oak_log", 40, 1))) > 0);
    }
}
