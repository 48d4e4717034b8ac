/*
 * Exposes the config's enabled switch through one shared Settings object.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import net.minecraft.client.Minecraft;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

public class ModConfig {
    public static Minecraft minecraft = MinecraftHolder.minecraft;
    private static final Settings settings = new Settings();

    public static Settings getSettings() {
        return settings;
    }

    public static class Settings {
        // the "enabled" entry of the config file
        public boolean isEnabled() {
            // Read from the config each call, so only the value 1 enables it. A missing entry, 0
            // or text that is not a number all give false.
            return Configu7ba1u7406.getConfigKeyValue(Configu7ba1u7406.ENABLED) == 1;
        }
    }
}
