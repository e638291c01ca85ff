// Stand-in for Forge 1.15.2: entries of one kind by name, in the order they were registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    @SuppressWarnings("unchecked")
    default void registerAll(V... values) {
        for (V value : values) {
            register(value);
        }
    }

    V getValue(ResourceLocation name);

    Collection<V> getValues();

    /** The plain registry behind each of ForgeRegistries' fields. */
    class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName())) {
                throw new IllegalArgumentException("Unnamed or twice registered: " + value.getRegistryName());
            }
            entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation name) {
            // An unknown name gives null here, while Forge's block and item registries give their
            // default, air.
            return entries.get(name);
        }

        @Override
        public Collection<V> getValues() {
            return entries.values();
        }
    }
}
