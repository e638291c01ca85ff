// Stand-in for Forge 1.15.2: model data as a map; the builder names the properties it holds.
package net.minecraftforge.client.model.data;

import java.util.HashMap;
import java.util.Map;

public class ModelDataMap implements IModelData {
    private final Map<ModelProperty<?>, Object> data = new HashMap<>();

    @Override
    public boolean hasProperty(ModelProperty<?> property) {
        return data.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getData(ModelProperty<T> property) {
        return (T) data.get(property);
    }

    @Override
    public <T> T setData(ModelProperty<T> property, T value) {
        // Stores any value; Forge tests it with the property's predicate and throws
        // IllegalArgumentException on failure.
        data.put(property, value);
        return value;
    }

    public static class Builder {
        private final ModelDataMap map = new ModelDataMap();

        public Builder withProperty(ModelProperty<?> property) {
            map.data.put(property, null);
            return this;
        }

        public ModelDataMap build() {
            return map;
        }
    }
}
