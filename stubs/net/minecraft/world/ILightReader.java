// Stand-in for Minecraft 1.15.2: a block reader that renderers are given (light is not modelled).
package net.minecraft.world;

public interface ILightReader extends IBlockReader {
}
