/*
 * Checks the title-screen background renderer. It covers the clock box, mouse tracking, particles
 * and the lines joining particles near the mouse, and clock digits chosen from local time. Pixels
 * are read from Game.mc.screenImage at twice the GUI coordinates. Fields of BackgroundRenderer and
 * its DreamScene are read or set directly.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6c99u96d5u80ccu666f;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.*;

import pers.XiaoShadiao.Game;
import pers.XiaoShadiao.NMSLException;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModCore;

class BackgroundTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    static int px(int x, int y) {
        return Game.mc.screenImage.getRGB(x, y);
    }

    @Test
    void titleScreenShowsClockBoxAndFollowsMouse() throws Exception {
        try {
            // leave returns to the title screen, where two ticks draw the background and record
            // the mouse at (50, 60).
            Game.run("tick", "leave", "mouse 50 60", "tick", "tick");
            // Image pixel (20, 10) is GUI (10, 5), inside the clock box.
            assertEquals(0xFF0019FF, px(20, 10));
            BackgroundRenderer b = ModCore.getInstance().background;
            assertEquals(50, b.lastX);
            assertEquals(60, b.lastY);
        } finally {
            Game.join();
        }
    }

    @Test
    void particlesRiseAndFlippedOnesNearMouseJoined() throws Exception {
        Game.join();
        Game.mc.runFrame();
        BackgroundRenderer b = new BackgroundRenderer();
        // A third argument of -1 with a fourth of 0 throws NMSLException, while -1 for both is
        // accepted below.
        assertThrows(NMSLException.class, () -> b.new Particle(0, 0, -1, 0));
        b.lastX = 120;
        b.lastY = 100;
        // Particles at x 100 and 140 lie 20 from the mouse at (120, 100), the one at 300 lies far
        // away, and the last uses the longer constructor with false.
        b.particles.add(b.new Particle(100, 100, -1, -1));
        b.particles.add(b.new Particle(140, 100, -1, -1));
        b.particles.add(b.new Particle(300, 100, -1, -1));
        b.particles.add(b.new Particle(120, 150, -1, -1, 9, 9, 9, 255, false));
        b.render();
        // Image (240, 202) is GUI (120, 101), between the two near particles, and is white. GUI
        // (200, 101), toward the far one, is not white. GUI (109, 126), on the path from (100,
        // 100) to (120, 150), is not white either.
        assertEquals(-1, px(240, 202));
        assertNotEquals(-1, px(400, 202));
        assertNotEquals(-1, px(218, 252));
    }

    @Test
    void clockHourTensBlankWhenZero() throws Exception {
        BackgroundRenderer b = new BackgroundRenderer();
        Field f = BackgroundRenderer.class.getDeclaredField("dreamScene");
        f.setAccessible(true);
        BackgroundRenderer.DreamScene d = (BackgroundRenderer.DreamScene) f.get(b);
        TimeZone zone = TimeZone.getDefault();
        try {
            for (int h = 5; h < 20; h += 10) {
                // This takes the GMT hour and sets a default zone that makes local time read h:
                // for h 5 and a GMT hour of 22, (5 - 22 + 24) % 24 gives GMT+7.
                int utc = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (h - utc + 24) % 24));
                b.render();
                // At hour 5 the tens digit is frame -1, blank, and at 15 it is frame 1; the ones
                // digit is 5 both times.
                assertEquals(h < 10 ? -1 : 1, d.hourTens.frame);
                assertEquals(5, d.hourOnes.frame);
                assertEquals(Calendar.getInstance().get(Calendar.MINUTE), d.minuteTens.frame * 10 + d.minuteOnes.frame);
            }
        } finally {
            // The JVM default zone is put back so other tests run in the original zone.
            TimeZone.setDefault(zone);
        }
    }
}
