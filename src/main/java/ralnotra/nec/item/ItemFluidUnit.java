/*
 * A plain item with no behaviour of its own, placed in a fixed creative tab.
 */
package ralnotra.nec.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemFluidUnit extends Item{
	public ItemFluidUnit() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
	}

}
