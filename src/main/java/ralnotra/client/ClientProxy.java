/*
 * Holds the client's compressed-model state: three public baked-model fields that start null, and
 * three fixed model locations. register hooks the model-bake handler onto the mod bus and the
 * tooltip handler onto the game bus. NECMod calls register only on the client.
 */
package ralnotra.client;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Client side: the compressed models and where they go, and the client's event handlers.
 */
public class ClientProxy {
    public static IBakedModel modelBase;
    public static IBakedModel modelItemCompressed;
    public static IBakedModel modelBlockCompressed;
    /**
     * Both item locations use the inventory variant, while the block location uses an empty
     * variant.
     */
    public static final ModelResourceLocation MRItemCompressed = new ModelResourceLocation("notenoughcompression:itemcompressed", "inventory");
    public static final ModelResourceLocation MRBlockCompressed = new ModelResourceLocation("notenoughcompression:compressedblock", "");
    public static final ModelResourceLocation MRFluidUnit = new ModelResourceLocation("notenoughcompression:fluidunit", "inventory");

    public static void register() {
        FMLJavaModLoadingContext.get().getModEventBus().register(new ModelBakeEventHandler());
        MinecraftForge.EVENT_BUS.register(new TooltipHandler());
    }
}
