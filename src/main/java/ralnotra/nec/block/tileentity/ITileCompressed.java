/*
 * Contract for tile entities that hold a block's compressed data and a natural flag.
 */
package ralnotra.nec.block.tileentity;

import ralnotra.nec.client.blockcompressed.CompressedData;

public interface ITileCompressed {
    void setCompressedData(CompressedData data);
    CompressedData getCompressedData();
    void setNatural(boolean natural);
    boolean  isNatural();
}
