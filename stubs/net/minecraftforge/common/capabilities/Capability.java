// Stand-in for Forge 1.15.2: a key for something a tile can expose to others.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
