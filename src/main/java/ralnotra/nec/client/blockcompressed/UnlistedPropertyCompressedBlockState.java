/*
 * Declares an unlisted property whose values are block states. Every value counts as valid, and a
 * value is shown through its own toString.
 */
package ralnotra.nec.client.blockcompressed;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

/**
 * Custom implementation of IUnlistedProperty to hold a block state
 */
public class UnlistedPropertyCompressedBlockState implements IUnlistedProperty<IBlockState> {

	/**
	 * Returns the same fixed name for every instance.
	 */
	public String getName() {
		return "UnlistedPropertyCompressedBlockState";
	}

	@Override
	public boolean isValid(IBlockState value) {
		return true;
	}

	public Class<IBlockState> getType() {
		return IBlockState.class;
	}

	@Override
	public String valueToString(IBlockState value) {
		return value.toString();
	}

}
