// Stand-in for Minecraft 1.15.2: the server's world; a tick posts the world tick event around ticking its tiles.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerWorld extends World {
    public ServerWorld(MinecraftServer server) {
        super(server);
    }

    public Stream<Entity> func_217460_a() {
        return new ArrayList<>(entities).stream();
    }

    /**
     * Minecraft's tick takes a BooleanSupplier, and the server, not the world, posts the world
     * tick events.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickableTileEntity) {
                ((ITickableTileEntity) tile).func_73660_a();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }
}
