// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.GameSettings (host stub): only the members this mod calls.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding field_74368_y = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
    /**
     * Holds only the sneak key, unlike Minecraft's full list.
     */
    public KeyBinding[] field_74324_K = new KeyBinding[] {field_74368_y};
}
