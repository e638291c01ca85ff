// Stand-in for Minecraft 1.15.2: picks a model per stack; the plain list keeps the model it is asked on.
package net.minecraft.client.renderer.model;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemOverrideList {
    public static final ItemOverrideList field_188022_a = new ItemOverrideList();

    public IBakedModel func_209581_a(IBakedModel model, ItemStack stack, World world, LivingEntity entity) {
        return model;
    }
}
