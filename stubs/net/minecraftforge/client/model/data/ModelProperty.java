// Stand-in for Forge 1.15.2: a key for a value in a block's model data.
package net.minecraftforge.client.model.data;

public class ModelProperty<T> {
}
