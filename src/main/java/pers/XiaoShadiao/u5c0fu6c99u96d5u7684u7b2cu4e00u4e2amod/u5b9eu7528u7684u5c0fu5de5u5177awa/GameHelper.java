/*
 * A singleton that answers questions about the current client: the tab-list lines, whether a world
 * and players exist, and whether a screen is open. It can also put a line in the chat box. Every
 * method reads the Minecraft instance captured from MinecraftHolder when the singleton was made.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.ChatComponentText;

public class GameHelper {
    private static final GameHelper game = new GameHelper();
    public final Paused paused = new Paused();
    private final Minecraft mc = MinecraftHolder.minecraft;

    public static GameHelper getGame() {
        return game;
    }

    // the tab list's lines, as the game shows them
    public List<String> getPlayers() {
        List<String> lines = new ArrayList<String>();
        // Without a player there is no connection to ask, so the list stays empty.
        if (mc.field_71439_g != null) {
            for (NetworkPlayerInfo info : mc.field_71439_g.field_71174_a.func_175106_d()) {
                // Each name goes through its team's formatting, so the line may carry a prefix, a
                // suffix and formatting codes.
                lines.add(ScorePlayerTeam.func_96667_a(info.func_178850_i(), info.func_178845_a().getName()));
            }
        }
        return lines;
    }

    public String strip(String text) {
        return PrintHelper.getInstance().format(text);
    }

    public int indexOf(String text, String part) {
        return text.indexOf(part);
    }

    // no world, or nobody in the tab list
    public boolean isEmpty() {
        // The null check comes first, so the tab list is only read when a world is loaded.
        return mc.field_71441_e == null || getPlayers().isEmpty();
    }

    public void drawText(String text) {
        // The text is shown as a chat line on this client only; nothing is sent to the server.
        mc.field_71456_v.func_146158_b().func_146227_a(new ChatComponentText(text));
    }

    public class Paused {
        public boolean isInGui() {
            // True while any screen is open, pause menu or not.
            return mc.field_71462_r != null;
        }
    }
}
