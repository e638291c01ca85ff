// Stand-in for Minecraft 1.15.2: finds a stack's model: its item's inventory model, after that model's overrides.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
    private final ModelManager modelManager;

    public ItemRenderer(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) {
        IBakedModel model = modelManager.func_174953_a(new ModelResourceLocation(stack.func_77973_b().getRegistryName(), "inventory"));
        IBakedModel overridden = model.func_188617_f().func_209581_a(model, stack, world, entity);
        return overridden == null ? modelManager.func_174951_a() : overridden;
    }
}
