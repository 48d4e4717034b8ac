/*
 * Holds one shared State that gives other code a Random, a named logger, text with its formatting
 * codes stripped, and the clouds switch read from the config.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import java.util.Random;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

public class GameContext {
    public static Minecraft minecraft = MinecraftHolder.minecraft;
    private static final State state = new State();

    public static State getState() {
        return state;
    }

    public static class State {
        public final Random random = new Random();
        public final Logger logger = LogManager.getLogger("GameContext");

        public String formatText(String text) {
            return PrintHelper.getInstance().format(text);
        }

        // clouds instead of falling particles, by the "clouds" entry of the config file
        public boolean shouldSpawn() {
            // Read afresh on every call, so a change made through setConfigKeyValue applies at
            // once. Any value but 1, including a missing entry, gives false.
            return Configu7ba1u7406.getConfigKeyValue(Configu7ba1u7406.CLOUDS) == 1;
        }
    }
}
