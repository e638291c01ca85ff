/*
 * Holds a compressed item stack and an original block state, saves both to NBT under fixed keys,
 * and sends them in its update tag and packet. The stack getter hands back func_77946_l of the
 * stored stack, or field_190927_a when none is set. The state getter falls back to the default
 * state of Blocks.field_150348_b when no state is set. Incoming tags and packets both go through
 * func_145839_a, so they are read with the same keys that func_189515_b writes.
 */
package ralnotra.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileCompressed extends TileEntity {

	public ItemStack compressedblock;
	public IBlockState state;

	public void setItemCompressed(ItemStack stack) {
		// The field holds func_77946_l of the argument, not the argument itself.
		this.compressedblock = stack.func_77946_l();
	}

	public void setBlockState(IBlockState state) {
		this.state = state;
	}

	public ItemStack getItemCompressed() {
		if (this.compressedblock != null) {
			return this.compressedblock.func_77946_l();
		}
		return ItemStack.field_190927_a;
	}

	public IBlockState getState() {
		if (this.state != null) {
			return this.state;
		}
		return Blocks.field_150348_b.func_176223_P();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		// Each key is written only when its field is set, and a key missing on load leaves its
		// field unchanged.
		if (this.compressedblock != null) {
			NBTTagCompound itemnbt = new NBTTagCompound();
			this.compressedblock.func_77955_b(itemnbt);
			nbt.func_74782_a("notenoughcompression_blockcompressed", itemnbt);
		}
		if (this.state != null) {
			// The state is stored as the integer from Block.func_176210_f and restored with
			// Block.func_176220_d, so those two calls must stay paired.
			int stateid = Block.func_176210_f(this.state);
			nbt.func_74768_a("notenoughcompression_originalid", stateid);
		}

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		if (nbt.func_74764_b("notenoughcompression_blockcompressed")) {
			this.compressedblock = new ItemStack(nbt.func_74775_l("notenoughcompression_blockcompressed"));
		}

		if (nbt.func_74764_b("notenoughcompression_originalid")) {
			this.state = Block.func_176220_d(nbt.func_74762_e("notenoughcompression_originalid"));
		}
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries the full tag from func_189517_E_ with type 0.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

}
