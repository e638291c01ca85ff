/*
 * Entry point of the notenoughcompression mod. Its constructor puts the block, item and recipe
 * registration classes on the mod bus, the chest compression handler and the mod itself on the
 * game bus, and client setup only on the client. Smelting recipes are added only when a server
 * starts, because they need that server's recipe manager.
 */
package ralnotra.nec;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ralnotra.client.ClientProxy;
import ralnotra.common.automaticcompression.CompressionInChest;
import ralnotra.nec.register.BlockRegister;
import ralnotra.nec.register.ItemRegister;
import ralnotra.nec.register.RecipeRegister;

@Mod("notenoughcompression")
public class NECMod {
	public NECMod() {
		IEventBus modBus=FMLJavaModLoadingContext.get().getModEventBus();
		modBus.register(BlockRegister.class);
		modBus.register(ItemRegister.class);
		modBus.register(RecipeRegister.class);
		MinecraftForge.EVENT_BUS.register(new CompressionInChest());
		MinecraftForge.EVENT_BUS.register(this);
		// ClientProxy.register runs only on the client, so server runs skip the client handlers.
		DistExecutor.runWhenOn(Dist.CLIENT,()->ClientProxy::register);
	}

	@SubscribeEvent
	public void onServerStarting(FMLServerStartingEvent event) {
		// Runs on each server start and hands the recipe manager a list with the three smelting
		// recipes appended.
		RecipeRegister.addSmeltingRecipes(event.getServer().func_199529_aN());
	}
}
