// Stand-in for Minecraft 1.15.2: water, registered with its still texture.
package net.minecraft.fluid;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid field_204546_a = new Fluid(new FluidAttributes(new ResourceLocation("block/water_still"))).setRegistryName("minecraft", "water");

    static {
        ForgeRegistries.FLUIDS.register(field_204546_a);
    }
}
