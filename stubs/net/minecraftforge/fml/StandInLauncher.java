// Stand-in for Forge 1.15.2's loader: starts a mod as Forge does. Once: the game's registries and serializers, the @Mod
// class, its @Mod.EventBusSubscriber classes, the registry events, and on the client the model bake. Each start then
// makes a server whose recipe manager loads the game's and the mod's recipes, its world, and fires server start.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class StandInLauncher {
    private static String modId;

    public static synchronized ServerWorld start(Class<?> modClass) throws Exception {
        if (modId == null) {
            load(modClass);
        }
        MinecraftServer server = new MinecraftServer();
        server.func_199529_aN().load("minecraft");
        server.func_199529_aN().load(modId);
        ServerWorld world = new ServerWorld(server);
        // Here the client's world is the server's world itself; in the game the client keeps a
        // ClientWorld of its own.
        Minecraft.func_71410_x().field_71441_e = world;
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        return world;
    }

    private static void load(Class<?> modClass) throws Exception {
        Items.field_190931_a.getRegistryName();
        Fluids.field_204546_a.getRegistryName();
        ForgeRegistries.RECIPE_SERIALIZERS.registerAll(ShapelessRecipe.SERIALIZER.setRegistryName("minecraft", "crafting_shapeless"),
            new FurnaceRecipe.Serializer(IRecipeType.field_222150_b, 200).setRegistryName("minecraft", "smelting"),
            new FurnaceRecipe.Serializer(IRecipeType.field_222151_c, 100).setRegistryName("minecraft", "blasting"),
            new FurnaceRecipe.Serializer(IRecipeType.field_222152_d, 100).setRegistryName("minecraft", "smoking"));
        String id = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : subscribers(modClass, id)) {
            boolean onModBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Only these four registries get a Register event, in this order, while Forge fires one
        // for every registry.
        fireRegister(modBus, Block.class, ForgeRegistries.BLOCKS);
        fireRegister(modBus, Item.class, ForgeRegistries.ITEMS);
        fireRegister(modBus, TileEntityType.class, ForgeRegistries.TILE_ENTITIES);
        fireRegister(modBus, IRecipeSerializer.class, ForgeRegistries.RECIPE_SERIALIZERS);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Minecraft.func_71410_x().func_209506_al().bake(modBus);
        }
        modId = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void fireRegister(IEventBus bus, Class type, IForgeRegistry registry) {
        bus.post(new RegistryEvent.Register(type, registry));
    }

    /** The classes under the mod's top package that subscribe for this mod. */
    private static List<Class<?>> subscribers(Class<?> modClass, String id) throws Exception {
        // Subscribers are found by walking a directory of class files, so the mod's classes must
        // not sit in a jar; Forge reads these annotations from its scan of the mod file instead.
        Path classes = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String topPackage = modClass.getName().substring(0, modClass.getName().indexOf('.'));
        try (Stream<Path> files = Files.walk(classes.resolve(topPackage))) {
            List<String> names = files.map(file -> classes.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                .map(name -> name.substring(0, name.length() - ".class".length()).replace(File.separatorChar, '.'))
                .collect(Collectors.toList());
            List<Class<?>> subscribers = new ArrayList<>();
            for (String name : names) {
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(id)) {
                    subscribers.add(type);
                }
            }
            return subscribers;
        }
    }
}
