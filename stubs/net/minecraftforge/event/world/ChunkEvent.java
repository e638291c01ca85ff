// Stand-in for Forge 1.15.2: chunk events (chunks are not modelled; the event names the world).
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
    private final World world;

    public ChunkEvent(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public static class Load extends ChunkEvent {
        public Load(World world) {
            super(world);
        }
    }
}
