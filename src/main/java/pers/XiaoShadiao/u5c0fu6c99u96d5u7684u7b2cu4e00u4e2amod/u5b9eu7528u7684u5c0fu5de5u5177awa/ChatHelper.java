/*
 * Translates text one word at a time through the game's StatCollector table, using a single shared
 * Translator. The Minecraft field is copied from MinecraftHolder when this class loads.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import net.minecraft.client.Minecraft;
import net.minecraft.util.StatCollector;

public class ChatHelper {
    public static Minecraft minecraft = MinecraftHolder.minecraft;
    private static final Translator translator = new Translator();

    public static Translator getTranslator() {
        return translator;
    }

    public static class Translator {
        // each word through the game's own language table; unknown words stay as they are
        public String translate(String text) {
            StringBuilder result = new StringBuilder();
            for (String word : text.split(" ")) {
                // The space before a word is decided by the length of the result so far, not by
                // the word's position. If the first word translates to an empty string, no space
                // goes before the second word. Runs of spaces split into empty words.
                result.append(result.length() == 0 ? "" : " ").append(StatCollector.func_74838_a(word));
            }
            return result.toString();
        }
    }
}
