// Stand-in for Minecraft 1.15.2: the outcome of using an item or a block.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS, FAIL
}
