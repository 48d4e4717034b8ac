/*
 * Checks notices: the image notice queued at start, a shown notice drawn in its type's colour,
 * slide offsets over time, and removal by renderAll once a notice's time is over. Tests add
 * notices to the shared Notice.notices list and take them out again, so later tests find the list
 * as before.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import pers.XiaoShadiao.Game;

class NoticeTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void imageNoticeAtStartThenShownNoticeDrawn() throws Exception {
        assertEquals(1, Game.noticesAtStart.size());
        assertTrue(Game.noticesAtStart.get(0) instanceof ImageNotice);
        assertTrue(Game.noticesAtStart.get(0).shownAt >= 0);
        Game.run("tick");
        Game.join();
        Notice.show("hi", NoticeType.INFO, 9000);
        Notice n = Notice.notices.get(Notice.notices.size() - 1);
        Game.run("tick");
        Notice.notices.remove(n);
        // Reads a pixel just inside the notice's left edge at its current slide offset, at twice
        // GUI coordinates, and expects the INFO colour.
        assertEquals(NoticeType.INFO.color,
                Game.mc.screenImage.getRGB((int) (2 * (n.posX - n.slideOffset)) + 1, (int) (2 * n.posY) + 3));
    }

    @Test
    void slidesInOverFirstAndOutOverLast300ms() {
        Notice n = new Notice("x", NoticeType.INFO, 1000, false);
        n.shownAt = 0;
        // For a 1000 ms notice the offset rises to 100 over the first 300 ms, holds until 700,
        // then falls to 0 at 1000; so 150 ms gives 50 and 850 ms gives 50.
        int[] t = {150, 300, 700, 850, 1000};
        int[] offset = {50, 100, 100, 50, 0};
        for (int i = 0; i < 5; i++) {
            n.render(t[i]);
            assertEquals(offset[i], n.slideOffset, 1e-3);
        }
    }

    @Test
    void renderAllDropsNoticeWhoseTimeIsOver() {
        Notice over = new Notice("a", NoticeType.INFO, 1000, false);
        Notice fresh = new Notice("b", NoticeType.INFO, 1000, false);
        // A shownAt a full 1000 ms back is enough for renderAll to drop the notice, while the
        // fresh one gets a start time of at least 0 when first drawn.
        over.shownAt = System.currentTimeMillis() - 1000;
        Notice.notices.add(over);
        Notice.notices.add(fresh);
        Notice.renderAll();
        Notice.notices.remove(fresh);
        assertFalse(Notice.notices.contains(over));
        assertTrue(fresh.shownAt >= 0);
    }
}
