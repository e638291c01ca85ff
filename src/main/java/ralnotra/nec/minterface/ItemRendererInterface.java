/*
 * A setter and getter pair that lets an implementing object hold an item camera transform type.
 */
package ralnotra.nec.minterface;

import net.minecraft.client.renderer.model.ItemCameraTransforms;

public interface ItemRendererInterface {
	void setTransformType(ItemCameraTransforms.TransformType t);
	ItemCameraTransforms.TransformType getType();
}
