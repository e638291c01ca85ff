/*
 * Client-only typed key under which CompressedData is stored in and read from model data.
 */
package ralnotra.nec.client.blockcompressed;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelProperty;

@OnlyIn(Dist.CLIENT)
public class CompressedProperty extends ModelProperty<CompressedData> {
}
