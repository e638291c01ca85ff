/*
 * Stores a compressed block's CompressedData and natural flag, saving both to NBT under fixed keys
 * and reading them back on load. The same write produces the client update tag and the update
 * packet. Both handleUpdateTag and onDataPacket feed the received NBT through the same read, so
 * client and server end with matching data. getModelData passes the current data to the compressed
 * block model.
 */
package ralnotra.nec.block.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;

import ralnotra.nec.client.blockcompressed.CompressedData;
import ralnotra.nec.client.blockcompressed.ModelCompressedBlock;
import ralnotra.nec.register.BlockRegister;

public class TileCompressedBlock extends TileEntity implements ITileCompressed {
    public TileCompressedBlock() {
        super(BlockRegister.TILECOMPRESSEDTYPE);
    }

    /**
     * Starts non-null; a null passed to setCompressedData is hidden by getCompressedData.
     */
    public CompressedData data = new CompressedData();
    public boolean isNatural = false;

    @Override
    public void setCompressedData(CompressedData data) {
        this.data = data;
        // Marks the tile dirty so the new data is saved with the chunk.
        func_70296_d();
    }

    @Override
    public CompressedData getCompressedData() {
        if (data == null) return new CompressedData();
        return data;
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        nbt.func_218657_a("notenoughcompression_originalitem", data.getStackNbt());
        nbt.func_74768_a("notenoughcompression_originalstate", data.getStateInt());
        nbt.func_74757_a("notenoughcompression_isnarural", isNatural);
        return nbt;
    }

    public void func_145839_a(CompoundNBT nbt) {
        super.func_145839_a(nbt);
        // Data is replaced only when both keys exist; otherwise the current data is kept.
        if (nbt.func_74764_b("notenoughcompression_originalitem") && nbt.func_74764_b("notenoughcompression_originalstate"))
            data = new CompressedData(nbt.func_74775_l("notenoughcompression_originalitem"), nbt.func_74762_e("notenoughcompression_originalstate"));
        // An absent flag leaves isNatural as it is, which is false for a new tile.
        if (nbt.func_74764_b("notenoughcompression_isnarural"))
            this.isNatural = nbt.func_74767_n("notenoughcompression_isnarural");
    }
    public IModelData getModelData() {
        IModelData modelData=new ModelDataMap.Builder().withProperty(ModelCompressedBlock.COMPRESSED_PROPERTY).build();
        modelData.setData(ModelCompressedBlock.COMPRESSED_PROPERTY,data);
        return modelData;
    }
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full NBT from the update tag, not only the changed values.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Writes everything through func_189515_b, so the client receives the same keys the save
        // uses.
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void handleUpdateTag(CompoundNBT tag) {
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
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        this.func_145839_a(packet.func_148857_g());
    }
}
