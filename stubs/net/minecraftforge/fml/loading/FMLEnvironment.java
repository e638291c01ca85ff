// Stand-in for Forge 1.15.2: the side this game runs as (the launcher starts a client).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed at CLIENT; Forge's is final, set at launch.
     */
    public static Dist dist = Dist.CLIENT;
}
