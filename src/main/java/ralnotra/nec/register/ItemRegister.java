/*
 * Creates the compressed item and the fluid unit item once, naming each as it is created, and
 * registers both on the mod bus. ItemCompressed tests a stack's item against ITEM_COMPRESSED, so
 * this single instance is what marks a stack as compressed.
 */
package ralnotra.nec.register;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import ralnotra.nec.item.ItemCompressed;
import ralnotra.nec.item.ItemFluidUnit;

public class ItemRegister {
	public static final Item ITEM_COMPRESSED=new ItemCompressed().setRegistryName("notenoughcompression","itemcompressed");
	public static final Item ITEM_FLUID_UNIT=new ItemFluidUnit().setRegistryName("notenoughcompression","fluidunit");

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(ITEM_COMPRESSED,ITEM_FLUID_UNIT);
	}
}
