/*
 * The games told apart by the sidebar title. GameInfo.update tries the constants in declaration
 * order, and the first one whose title appears in the sidebar wins, so reordering the constants
 * changes the result.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;

public enum GameType {
    BEDWARS(BootstrapHelper.decryptString("")),
    SCORE_GAME(BootstrapHelper.decryptString("")),
    /**
     * With a null title this constant is never matched by GameInfo.update; it is the value set
     * before each check and kept when nothing matches.
     */
    NONE(null);

    // the sidebar title that names the game
    public final String title;

    GameType(String title) {
        this.title = title;
    }
}
