/*
 * Declares get and set access to a stored item stack, a block state and a natural flag,
 * implemented by TileCompressed.
 */
package ralnotra.nec.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

public interface ITileCompressed {
	public void setItemCompressed(ItemStack itemstack);

	public void setBlockState(IBlockState state);

	public ItemStack getItemCompressed();

	public IBlockState getState();

	public void setNatural(boolean isnatural);

	public boolean isNatural();
}
