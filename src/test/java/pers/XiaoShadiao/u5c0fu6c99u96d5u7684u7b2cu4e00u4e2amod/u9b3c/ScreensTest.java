/*
 * Drives the mod's screens through the Game harness, which runs scripted lines such as "tick",
 * "key X", "click <id>", "mouse x y" and "type" and exposes the client as Game.mc. Each test opens
 * a screen by a key press or by assigning it. It then reads button enabled states with on, reads
 * private fields by reflection with field, and checks where clicks lead. Tests share the harness
 * and the config file, so restore clears the current screen, sets running back and turns ENABLED
 * and BW_ADDONS off after every test. The helpers call Game.join before running lines.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;
import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.IllegalCharsetNameException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.IEventListener;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pers.XiaoShadiao.Game;
import pers.XiaoShadiao.NMSLException;
import pers.XiaoShadiao.mod.gui.MenuGui;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test.ModEventBus;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModCore;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u914du7f6eu8bbeu7f6e.ConfigScreen;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u914du7f6eu8bbeu7f6e.FastCmdScreen;

class ScreensTest {
    /**
     * A listener that throws on every chat message; crash registers it under the mod's container
     * so that the failure is attributed to the mod and CrashGui opens.
     */
    public static class Boom {
        @SubscribeEvent
        public void on(ClientChatReceivedEvent e) {
            throw new IllegalStateException();
        }
    }

    /**
     * Button ids of FastCmdScreen for delete, previous page, next page and adding a menu, as the
     * fastCmd tests use them.
     */
    static final int DEL = 1145142, PREV = 1145143, NEXT = 1145144, ADD = 1145145;
    final Boom boom = new Boom();
    /**
     * The bus listener made for boom; it is kept after boom is unregistered so that getOwner can
     * be asked about it later.
     */
    IEventListener listener;

    @BeforeAll
    static void firstTick() throws Exception {
        Game.run("tick"); // the start's own HUD load crash happens here, not inside a test
    }

    @AfterEach
    void restore() throws Exception {
        Game.mc.field_71462_r = null; // FastCmdScreen and HudEditorScreen fail when closed
        Game.mc.running = true;
        // Both settings go back to 0 because tests turn them on and each change is written to the
        // config file.
        setConfigKeyValue(ENABLED, 0);
        setConfigKeyValue(BW_ADDONS, 0);
        Game.join();
    }

    /**
     * Returns whatever screen the lines left open, or null if none is open.
     */
    static GuiScreen open(String... lines) throws Exception {
        Game.join();
        Game.run(lines);
        return Game.mc.field_71462_r;
    }

    // enabled states of the current screen's buttons, "1"/"0" each; an absent button adds nothing
    static String on(int... ids) {
        String s = "";
        for (int id : ids)
            for (GuiButton b : Game.mc.field_71462_r.getButtons())
                if (b.field_146127_k == id) s += b.field_146124_l ? 1 : 0;
        return s;
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass is not found and throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static ModEventBus bus() {
        // The cast only works because the harness installs a ModEventBus as
        // MinecraftForge.EVENT_BUS.
        return (ModEventBus) MinecraftForge.EVENT_BUS;
    }

    // a listener of the mod's container that throws on a chat line
    CrashGui crash() throws Exception {
        Game.join();
        // With the mod's container active during register, boom is recorded as owned by the mod;
        // the container is looked up in the owner map by the ModCore instance.
        Loader.instance().setActiveModContainer(bus().getListenerOwners().get(ModCore.getInstance()));
        MinecraftForge.EVENT_BUS.register(boom);
        // The container is cleared so later registrations are not tied to the mod.
        Loader.instance().setActiveModContainer(null);
        // Boom has a single handler method, so its first listener is the one that throws.
        listener = bus().getListeners().get(boom).get(0);
        try {
            // A server chat line fires ClientChatReceivedEvent, boom throws, and the screen left
            // open is taken as CrashGui; finally unregisters boom even if the run throws.
            Game.run("server hi");
        } finally {
            MinecraftForge.EVENT_BUS.unregister(boom);
        }
        return (CrashGui) Game.mc.field_71462_r;
    }

    @Test
    void menuGuiStandsForTheFirstTitleScreenOnlyAndCanQuit() throws Exception {
        // screenAtStart is the screen class the harness saw when the game started.
        assertEquals(MenuGui.class, Game.screenAtStart);
        Game.mc.func_147108_a(new MenuGui());
        // Button 114514 goes to the vanilla title screen, and 1919810 stops the game by clearing
        // running.
        Game.run("click 114514");
        assertEquals(GuiMainMenu.class, Game.mc.field_71462_r.getClass());
        Game.mc.func_147108_a(new MenuGui());
        Game.run("click 1919810");
        assertFalse(Game.mc.running);
    }

    @Test
    void throwingListenerBecomesCrashGuiNamingOwnerAndMod() throws Exception {
        CrashGui gui = crash();
        String mod = "XiaoShadiao's first mod";
        // CrashGui keeps the throwing object and the name of the mod that registered it in private
        // fields.
        assertSame(boom, field(gui, "owner"));
        assertEquals(mod, field(gui, "ownerName"));
        Boom other = new Boom(); // registered by no mod, found on the bus
        MinecraftForge.EVENT_BUS.register(other);
        try {
            assertSame(other, CrashGui.getOwner(bus().getListeners().get(other).get(0)));
            // An owner that no mod registered gives an empty mod name rather than null.
            assertEquals("", gui.getModName(other));
        } finally {
            MinecraftForge.EVENT_BUS.unregister(other);
        }
        assertSame(boom, CrashGui.getOwner(listener)); // cached: no longer on the bus
        assertNull(CrashGui.getOwner(event -> { })); // neither cached nor on the bus: not the last one found
        // A null listener gives the empty string, unlike the unknown lambda above, which gives
        // null.
        assertEquals("", CrashGui.getOwner(null));
        assertEquals("", gui.getModName(null));
        // a screen: the hidden pattern matches any name, so the first registered object's mod
        assertEquals(mod, gui.getModName(new GuiMainMenu()));
    }

    @Test
    void crashGuiButtons() throws Exception {
        CrashGui gui = crash();
        // While ENABLED is 0 only button -1 of the two exists, and it is enabled.
        assertEquals("1", on(-1));
        assertEquals("", on(-2));
        Game.run("click -1"); // the hidden method name is not found, which is caught
        assertSame(gui, Game.mc.field_71462_r);
        // Clicking 114514 here ends in IllegalArgumentException, while on a fresh CrashGui (the
        // last step) the same click does nothing.
        assertThrows(IllegalArgumentException.class, () -> Game.run("click 114514"));
        setConfigKeyValue(ENABLED, 1);
        // Reopening the screen after ENABLED is set rebuilds its buttons, so -2 appears and
        // clicking -1 now throws NMSLException.
        Game.mc.func_147108_a(gui);
        assertEquals("1", on(-2));
        assertThrows(NMSLException.class, () -> Game.run("click -1"));
        // Button -2 opens ConfigScreen; after the crash screen is reopened, 1919810 returns to the
        // vanilla title screen.
        Game.run("click -2");
        assertTrue(Game.mc.field_71462_r instanceof ConfigScreen);
        Game.mc.func_147108_a(gui);
        Game.run("click 1919810");
        assertEquals(GuiMainMenu.class, Game.mc.field_71462_r.getClass());
        Game.mc.func_147108_a(new CrashGui());
        Game.run("click 114514"); // no report to open
    }

    @Test
    void bookHasTenPagesKeptInBoundsByItsButtons() throws Exception {
        // Key X opens the settings screen, and its button 2 opens the book.
        assertTrue(open("key X", "click 2") instanceof PagedBookScreen);
        // Button 1234567 turns back a page and 7654321 turns forward; on page 1 only forward is
        // enabled.
        assertEquals("01", on(1234567, 7654321));
        // Nine forward clicks reach page 10: after click i both buttons stay on while i < 9, and
        // on page 10 forward turns off.
        for (int i = 1; i <= 9; i++) {
            Game.run("click 7654321");
            assertEquals(i < 9 ? "11" : "10", on(1234567, 7654321));
        }
        Game.mc.field_71462_r.func_146280_a(Game.mc, 427, 240); // a resize builds the buttons anew
        Game.run("click 7654321", "tick"); // refused; the last page is drawn
        // Nine back clicks go from page 10 to page 1, where back turns off.
        for (int i = 8; i >= 0; i--) {
            Game.run("click 1234567");
            assertEquals(i > 0 ? "11" : "01", on(1234567, 7654321));
        }
    }

    @Test
    void keyXOpensSettingsWhoseButtonsOpenScreensAndToggleSettings() throws Exception {
        GuiScreen settings = open("key X");
        assertTrue(settings instanceof ConfigScreen);
        // Button 0 opens a screen whose parentScreen field holds the settings screen.
        Game.run("click 0");
        assertSame(settings, field(Game.mc.field_71462_r, "parentScreen"));
        // The settings screen is put back by assigning the field directly.
        Game.mc.field_71462_r = settings;
        Game.run("click 1");
        assertTrue(Game.mc.field_71462_r instanceof HudEditorScreen);
        Game.mc.field_71462_r = settings;
        // Buttons 3 and 4 toggle ENABLED and BW_ADDONS. Each click writes the config file, which
        // then holds enabled=1 and bwAddons=1, and each button label ends in ON.
        Game.run("click 3", "click 4");
        String text = FileUtils.readFileToString(configFile, UTF_8);
        assertTrue(text.contains("enabled=1") && text.contains("bwAddons=1"), text);
        assertTrue(settings.getButtons().get(3).field_146126_j.endsWith("ON"));
        assertTrue(settings.getButtons().get(4).field_146126_j.endsWith("ON"));
        // A second click of each button writes both settings back as 0.
        Game.run("click 3", "click 4");
        text = FileUtils.readFileToString(configFile, UTF_8);
        assertTrue(text.contains("enabled=0") && text.contains("bwAddons=0"), text);
    }

    @Test
    void fastCmdPagesKeepButtonStatesAndTypedText() throws Exception {
        FastCmdScreen s = (FastCmdScreen) open("key X", "click 0");
        assertEquals(1, s.menus.size());
        // With one menu, delete, previous and next are off, while add and 114514 are on.
        assertEquals("00011", on(DEL, PREV, NEXT, ADD, 114514));
        Game.run("mouse 80 85", "type abc", "click " + ADD); // the first left field, then a new menu
        // There are now two menus with the second shown, so delete and previous are on and next is
        // off.
        assertEquals("110", on(DEL, PREV, NEXT));
        // Going back shows the first page's stored text abc; typing d makes it abcd, which is
        // saved when moving forward.
        Game.run("click " + PREV, "type d", "click " + NEXT);
        assertEquals("110", on(DEL, PREV, NEXT));
        // the page's fields were loaded and saved back under the hidden keys
        assertTrue(s.menus.get(0).toString().contains("\"1\":{\"\":\"abcd\"}"), s.menus.toString());
        Game.run("click " + PREV);
        // On page 1 of 2, previous is off and next is on.
        assertEquals("101", on(DEL, PREV, NEXT));
        Game.run("click " + NEXT, "click " + DEL); // deleting the last menu moves back
        assertEquals(0, s.index);
        // With one menu left and index 0, all three buttons are off again.
        assertEquals("000", on(DEL, PREV, NEXT));
        // Button 114514 throws here, and FastCmdScreen stays open.
        assertThrows(IllegalCharsetNameException.class, () -> Game.run("click 114514"));
        assertSame(s, Game.mc.field_71462_r);
    }

    @Test
    void fastCmdMenuWithoutItsKeysTakesRecoveryThatFailsOnCharset() throws Exception {
        // The menu file is replaced by a menu whose page lacks its keys and is reloaded; finally
        // writes back the saved text and reloads, so other tests see the stored menus.
        File f = fastCmdMenuFile;
        String good = FileUtils.readFileToString(f, UTF_8);
        FileUtils.writeStringToFile(f, "[{\"m\":{\"1\":{}}}]", UTF_8);
        reload();
        try {
            assertThrows(IllegalCharsetNameException.class, () -> open("key X", "click 0"));
        } finally {
            FileUtils.writeStringToFile(f, good, UTF_8);
            reload();
        }
    }
}
