// Stand-in for Minecraft 1.15.2: text given by its translation key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    public final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }
}
