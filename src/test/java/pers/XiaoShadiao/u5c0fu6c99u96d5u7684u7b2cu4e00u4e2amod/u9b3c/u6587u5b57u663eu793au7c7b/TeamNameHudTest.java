/*
 * Checks the BedWars team feature. With BW_ADDONS on, a sidebar game and enough iron (eight ingots
 * over two stacks in the first test), a tick creates state.command and records the own team name
 * and a set of player names. It also draws a team HUD whose iron icon pixel reads 0xFFD8D8D8.
 * fresh ticks, joins and ticks again, then clears any pending command; restore clears it again and
 * turns add-ons off.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6587u5b57u663eu793au7c7b;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;
import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406.*;

import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.*;

import pers.XiaoShadiao.Game;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModCore;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4.Command;

class TeamNameHudTest {
    ModCore.State s;

    @BeforeEach
    void fresh() throws Exception {
        Game.run("tick", "join", "tick");
        s = ModCore.getInstance().state;
        s.command = null;
    }

    @AfterEach
    void restore() throws Exception {
        s.command = null;
        setConfigKeyValue(BW_ADDONS, 0);
    }

    int ironIcon() {
        // Image pixel (720, 70) lies on the team HUD's iron icon; 0xFFD8D8D8 there shows that the
        // HUD was drawn.
        return Game.mc.screenImage.getRGB(720, 70);
    }

    @Test
    void ironOverSevenInGameCollectsOwnTeamHudDrawn() throws Exception {
        setConfigKeyValue(BW_ADDONS, 1);
        // the first entry is not taken for the player's own while no nickname is set
        Game.run("sidebar X", "tabclear", "tab Alice blue [BLU]", "tab Player red [RED]", "tab Bob red [RED]", "tab Eve blue [BLU]",
                "item 0 iron_ingot 5", "item 1 iron_ingot 3", "tick");
        assertNotNull(s.command);
        // The own team comes out as [RED], and the collected names hold only "R".
        assertEquals("[RED]", s.teamName);
        assertEquals(Collections.singleton("R"), s.playerNames);
        assertEquals(0xFFD8D8D8, ironIcon());
    }

    @Test
    void ownNameShorterThanATeamPrefixIsTakenWhole() throws Exception {
        // The config text is saved here and written back in finally, because hypNickname is not
        // reset by restore.
        String config = FileUtils.readFileToString(configFile, UTF_8);
        setConfigKeyValue(BW_ADDONS, 1);
        setConfigKeyValue("hypNickname", 42);
        try {
            // With nickname 42 and a tab entry of just "42", which is shorter than a prefix such
            // as [RED], the whole entry becomes the team name.
            Game.run("sidebar X", "tabclear", "tab 42", "item 0 iron_ingot 8", "tick");
            assertEquals("42", s.teamName);
        } finally {
            FileUtils.writeStringToFile(configFile, config, UTF_8);
            reload();
        }
    }

    @Test
    void noCommandOutOfGameAtSevenOrWhilePending() throws Exception {
        setConfigKeyValue(BW_ADDONS, 1);
        // Nine iron but no sidebar means no game, so neither a command nor the HUD appears.
        Game.run("item 0 iron_ingot 9", "tick");
        assertNull(s.command);
        assertNotEquals(0xFFD8D8D8, ironIcon());
        setConfigKeyValue(BW_ADDONS, 0);
        // A game with add-ons off and only seven iron gives no command either.
        Game.run("sidebar X", "item 0 iron_ingot 7", "tick");
        assertNull(s.command);
        assertNotEquals(0xFFD8D8D8, ironIcon());
        // A pending command is kept: the tick with eight iron does not replace it.
        Command c = Command.create(99);
        s.command = c;
        Game.run("item 0 iron_ingot 8", "tick");
        assertSame(c, s.command);
    }
}
