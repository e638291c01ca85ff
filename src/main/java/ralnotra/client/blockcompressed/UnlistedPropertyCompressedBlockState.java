/*
 * Defines an unlisted block property whose value is a block state, so an extended block state can
 * carry another block state.
 */
package ralnotra.client.blockcompressed;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

public class UnlistedPropertyCompressedBlockState implements IUnlistedProperty<IBlockState> {
    @Override
    public String getName() {
        // A fixed literal, so every instance reports the same property name.
        return "UnlistedPropertyCompressedBlockState";
    }

    @Override
    public boolean isValid(IBlockState value) {
        // No check is made, so any value, including null, counts as valid.
        return true;
    }

    @Override
    public Class<IBlockState> getType() {
        return IBlockState.class;
    }

    @Override
    public String valueToString(IBlockState value) {
        return value.toString();
    }
}
