/*
 * Holds the common settings as static fields set to their defaults, and names the block that acts
 * as the compression catalyst.
 */
package ralnotra.nec.config;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

/**
 * The common settings, at their defaults.
 */
public class ConfigCommon {
	public static boolean vspecializeCompressedSapling=true;
	public static boolean vslowDownTreeGrowthByTick=true;
	public static boolean vslowDownTreeGrowthByBoneMeal=true;
	public static boolean visReplaceVanillaRecipe=false;

	/**
	 * Returns the same block that Start places in the centre of the crafting grid.
	 */
	public static Block getCompressionCatalyst() {
		return Blocks.field_150331_J;
	}
}
