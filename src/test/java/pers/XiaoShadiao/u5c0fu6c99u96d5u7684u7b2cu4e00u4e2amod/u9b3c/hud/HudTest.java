/*
 * Checks the mod's HUD overlays and progress bar by running harness lines and then reading pixels
 * of Game.mc.screenImage, which is addressed at twice the GUI coordinates. fresh runs a tick and
 * takes the ModCore progress bar. It also places clothOverlay at (100, 50) and textLinesOverlay at
 * (300, 150), so the pixel boxes used in the tests land on them. Private ProgressBarHud fields are
 * read and set through f to put the bar into chosen states. Tests that change BW_ADDONS or those
 * fields set them back at the end.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud;

import static org.junit.jupiter.api.Assertions.*;
import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud.TextOverlayHud.*;

import java.lang.reflect.Field;
import java.nio.charset.IllegalCharsetNameException;
import java.util.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pers.XiaoShadiao.Game;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.GameType;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.GameInfo;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModCore;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.HudEditorScreen;

class HudTest {
    ProgressBarHud bar;

    @BeforeEach
    void fresh() throws Exception {
        Game.run("tick"); // the first tick opens CrashGui
        Game.join();
        bar = ModCore.getInstance().progressBar;
        clothOverlay.posX = 100;
        clothOverlay.posY = 50;
        textLinesOverlay.posX = 300;
        textLinesOverlay.posY = 150;
    }

    // white pixels in a GUI box
    static int white(int x, int y, int w, int h) {
        int n = 0;
        for (int i = 2 * x; i < 2 * (x + w); i++)
            for (int j = 2 * y; j < 2 * (y + h); j++)
                n += Game.mc.screenImage.getRGB(i, j) == -1 ? 1 : 0;
        return n;
    }

    Field f(String name) throws Exception {
        // Only ProgressBarHud's own declared fields are found this way.
        Field f = ProgressBarHud.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    void woolCountDrawnInBedWarsWithAddOns() throws Exception {
        // Exactly these two overlays are registered.
        assertEquals(new HashSet<TextOverlayHud>(Arrays.asList(textLinesOverlay, clothOverlay)), overlays);
        // The sidebar makes the session a BedWars game, yet holding wool draws no count while
        // BW_ADDONS is 0.
        Game.run("sidebar X", "item 0 wool 5", "hold 0", "tick");
        assertEquals(GameType.BEDWARS, GameInfo.getInstance().session.gameType);
        assertEquals(0, white(116, 55, 14, 12));
        try {
            Configu7ba1u7406.setConfigKeyValue(Configu7ba1u7406.BW_ADDONS, 1);
            Game.run("tick");
            // With add-ons on, the wool count shows beside clothOverlay; holding iron instead
            // removes it.
            assertTrue(white(116, 55, 14, 12) > 0);
            Game.run("item 1 iron_ingot 2", "hold 1", "tick");
            assertEquals(0, white(116, 55, 14, 12));
        } finally {
            Configu7ba1u7406.setConfigKeyValue(Configu7ba1u7406.BW_ADDONS, 0);
        }
    }

    @Test
    void scoreLinesOnlyInScoreGame() throws Exception {
        TextLinesOverlay t = (TextLinesOverlay) textLinesOverlay;
        // setLines stores the three values in order, so 2, 1, 3 reads back as 1, 2, 3.
        t.setLines(2, 1, 3);
        assertArrayEquals(new int[] {1, 2, 3}, new int[] {t.firstLine, t.secondLine, t.thirdLine});
        // The score lines draw only while the session is SCORE_GAME; runFrame draws a frame
        // without a tick.
        GameInfo.getInstance().session.gameType = GameType.SCORE_GAME;
        Game.mc.runFrame();
        assertTrue(white(290, 160, 20, 30) > 0);
        GameInfo.getInstance().session.gameType = GameType.NONE;
        Game.mc.runFrame();
        assertEquals(0, white(290, 160, 20, 30));
    }

    @Test
    void loadSetsDefaultThenFailsOnHiddenCharset() {
        // Before load throws, it has already set each overlay's position to its scale factor times
        // the 427 by 240 screen, so the first overlay holds that default.
        TextOverlayHud o = overlays.iterator().next();
        assertThrows(IllegalCharsetNameException.class, TextOverlayHud::load);
        assertEquals(o.getScaleX() * 427, o.posX, 1e-3);
        assertEquals(o.getScaleY() * 240, o.posY, 1e-3);
    }

    @Test
    void hoveredOverlayUnderMouse() throws Exception {
        // Mouse (130, 70) lies over clothOverlay at (100, 50), and (5, 5) lies over no overlay.
        Game.run("mouse 130 70", "tick");
        assertSame(clothOverlay, findHovered());
        Game.run("mouse 5 5", "tick");
        assertNull(findHovered());
    }

    @Test
    void editorShowsAllDragsHoveredAndFailsToSave() throws Exception {
        // Button 1 of the settings screen opens the editor, which draws textLinesOverlay even
        // outside a score game.
        Game.run("key X", "click 1");
        assertTrue(Game.mc.field_71462_r instanceof HudEditorScreen);
        try {
            Game.run("mouse 130 70");
            assertTrue(white(290, 160, 20, 30) > 0);
            // The drag from (130, 70) to (150, 80) moves clothOverlay by (20, 10), from (100, 50)
            // to (120, 60); the move on to (9, 9) leaves it there.
            Game.run("mouse 150 80", "mouse 9 9");
            assertEquals(120, clothOverlay.posX);
            assertEquals(60, clothOverlay.posY);
            assertThrows(IllegalCharsetNameException.class, () -> Game.mc.func_147108_a(null));
        } finally {
            // Cleared in finally, so a failed close leaves no screen open for later tests.
            Game.mc.field_71462_r = null;
        }
    }

    @Test
    void barUpdatedEachTickDrawnWhenVisible() throws Exception {
        f("parsedValue").set(bar, 50);
        Game.run("tab 75", "tick");
        // After tab 75 and a tick, parsedValue reads 0 rather than the preset 50 or the tab's 75.
        assertEquals(0, f("parsedValue").get(bar));
        f("current").set(bar, 0.5f);
        // With current at 0.5 this tick posts no chat; after the tab list is cleared, the next
        // tick posts one empty chat line.
        Game.run("tick");
        assertTrue(Game.chat().isEmpty());
        Game.run("tabclear", "tick");
        assertEquals(Arrays.asList(""), Game.chat());
        f("current").set(bar, 0f);
    }

    @Test
    void redEdgesFrom80() throws Exception {
        // fade and blinkTimer are fixed so that only parsedValue changes between the two renders.
        f("fade").set(bar, 100f);
        f("blinkTimer").set(bar, 20);
        for (int v = 79; v <= 80; v++) {
            f("parsedValue").set(bar, v);
            Game.mc.runFrame();
            int before = Game.mc.screenImage.getRGB(427, 0);
            bar.render();
            // The top-centre pixel (427, 0) changes under render at 80 but not at 79, so the red
            // edge starts at 80.
            assertEquals(v == 80, before != Game.mc.screenImage.getRGB(427, 0));
        }
        // the sides too: reddest at the screen's edge
        assertTrue((Game.mc.screenImage.getRGB(0, 240) >> 16 & 255) > (Game.mc.screenImage.getRGB(200, 240) >> 16 & 255));
        f("parsedValue").set(bar, 0);
    }
}
