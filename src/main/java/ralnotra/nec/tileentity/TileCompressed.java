/*
 * Keeps a copied item stack, a block state and a natural flag for a tile entity, and saves them
 * under prefixed NBT keys. The write method also builds the client update tag and packet, and both
 * client receive paths reuse the read method.
 */
package ralnotra.nec.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileCompressed extends TileEntity implements ITileCompressed {
	public ItemStack compressedblock;
	public IBlockState state;
	public boolean isNatural = false;

	@Override
	public void setItemCompressed(ItemStack itemstack) {
		// Stores a copy, so later changes to the caller's stack do not alter the saved block.
		compressedblock = itemstack.func_77946_l();
	}

	@Override
	public void setBlockState(IBlockState state) {
		this.state = state;
	}

	@Override
	public ItemStack getItemCompressed() {
		// Hands out a copy; before any set or load, the empty stack comes back instead.
		if (compressedblock != null) {
			return compressedblock.func_77946_l();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public IBlockState getState() {
		// With no state set or loaded, the default state of the fallback block is returned, so
		// callers never get null.
		if (state != null) {
			return state;
		}
		return Blocks.field_150348_b.func_176223_P();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		if (compressedblock != null) {
			NBTTagCompound itemnbt = new NBTTagCompound();
			compressedblock.func_77955_b(itemnbt);
			nbt.func_74782_a("notenoughcompression_blockcompressed", itemnbt);
		}
		if (state != null) {
			// The state is saved as its single numeric state id, which the read below turns back
			// into a state.
			int stateid = Block.func_176210_f(state);
			nbt.func_74768_a("notenoughcompression_originalid", stateid);
		}
		// The flag is written every time, while the two nullable fields are skipped when null.
		nbt.func_74757_a("notenoughcompression_isnatural", isNatural);
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Each key is read only if present, so a missing key keeps the field's current value
		// instead of resetting it.
		if (nbt.func_74764_b("notenoughcompression_blockcompressed")) {
			compressedblock = new ItemStack(nbt.func_74775_l("notenoughcompression_blockcompressed"));

		}
		if (nbt.func_74764_b("notenoughcompression_originalid")) {
			state = Block.func_176220_d(nbt.func_74762_e("notenoughcompression_originalid"));
		}
		if (nbt.func_74764_b("notenoughcompression_isnatural")) {
			isNatural = nbt.func_74767_n("notenoughcompression_isnatural");
		}
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// Sends the full saved tag for this tile's position.
		return new SPacketUpdateTileEntity(field_174879_c, 0, this.func_189517_E_());
	}

	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	@Override
	public void setNatural(boolean isnatural) {
		this.isNatural = isnatural;
	}

	@Override
	public boolean isNatural() {
		return this.isNatural;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

}
