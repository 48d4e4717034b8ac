/*
 * Works out, once per client tick (called from ModCore.onTick), which GameType the sidebar names,
 * and stores it in a shared Session that ModCore.State.getMode reads.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import net.minecraft.scoreboard.ScoreObjective;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.GameType;

public class GameInfo {
    private static final GameInfo instance = new GameInfo();
    public final Session session = new Session();

    public static GameInfo getInstance() {
        return instance;
    }

    // the game is told by the sidebar's title
    public void update() {
        // The value is reset first, so every early return below leaves NONE.
        session.gameType = GameType.NONE;
        if (MinecraftHolder.minecraft.field_71441_e == null) {
            return;
        }
        // Display slot 1 is the sidebar. No objective shown there means no game.
        ScoreObjective sidebar = MinecraftHolder.minecraft.field_71441_e.func_96441_U().func_96539_a(1);
        if (sidebar == null) {
            return;
        }
        // Formatting codes are stripped before the match, so colours inside the title do not split
        // a game's name.
        String title = PrintHelper.getInstance().format(sidebar.func_96678_d());
        for (GameType type : GameType.values()) {
            if (type.title != null && title.contains(type.title)) {
                session.gameType = type;
                return;
            }
        }
    }

    public static class Session {
        public GameType gameType = GameType.NONE;

        public GameType getGameType() {
            return gameType;
        }
    }
}
