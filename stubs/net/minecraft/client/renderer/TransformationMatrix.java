// Stand-in for Minecraft 1.15.2: a model transform (only the identity is used).
package net.minecraft.client.renderer;

public class TransformationMatrix {
    private static final TransformationMatrix IDENTITY = new TransformationMatrix();

    public static TransformationMatrix func_227983_a_() {
        return IDENTITY;
    }
}
