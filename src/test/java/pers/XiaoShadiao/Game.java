/*
 * Starts the game in-process once, then drives it through text lines handed to Main.run. All tests
 * share the one Minecraft instance, so each test resets what it needs, usually through join(). It
 * also records the screen and notices that existed at start-up, and gives quick access to chat
 * lines and sent messages.
 */
package pers.XiaoShadiao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.util.IChatComponent;

import org.apache.commons.io.FileUtils;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f.Notice;

/**
 * The game as the example starts it (the launcher's FML part with the mod), once for all tests, driven by the
 * launcher's input lines.
 */
public final class Game {
    public static Minecraft mc;
    public static Class<? extends GuiScreen> screenAtStart;
    public static List<Notice> noticesAtStart;

    /**
     * Synchronized, with a null check, so concurrent or repeated callers share one launch.
     */
    public static synchronized Minecraft start() throws Exception {
        if (mc == null) {
            File dir = new File("target/test-run");
            // Deleting the run folder first means each test run starts from a fresh directory.
            FileUtils.deleteDirectory(dir);
            mc = Main.start(dir);
            screenAtStart = mc.field_71462_r.getClass();
            // A copy, so notices added later do not change the start-up snapshot.
            noticesAtStart = new ArrayList<Notice>(Notice.notices);
        }
        return mc;
    }

    public static void run(String... lines) throws Exception {
        start();
        for (String line : lines) {
            // Lines run in order, so a later line sees the effects of earlier ones.
            Main.run(line);
        }
    }

    // a fresh world and player, an empty chat and no screen
    public static void join() throws Exception {
        run("join");
        // Cleared after joining, so tests count only the lines they cause.
        mc.field_71456_v.func_146158_b().getLines().clear();
    }

    public static List<String> chat() {
        List<String> lines = new ArrayList<String>();
        for (IChatComponent line : mc.field_71456_v.func_146158_b().getLines()) {
            lines.add(line.func_150260_c());
        }
        return lines;
    }

    public static List<String> sent() {
        // The player's own list is returned, so messages sent later also show up in it.
        return mc.field_71439_g.sentMessages;
    }
}
