// Stand-in for Forge 1.15.2: item access from outside (no pipe in this host uses it).
package net.minecraftforge.items;

/**
 * Empty, unlike Forge's slot methods.
 */
public interface IItemHandler {
}
