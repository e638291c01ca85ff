// Stand-in for Forge 1.15.2: values a tile hands to its block's model.
package net.minecraftforge.client.model.data;

public interface IModelData {
    boolean hasProperty(ModelProperty<?> property);

    <T> T getData(ModelProperty<T> property);

    <T> T setData(ModelProperty<T> property, T data);
}
