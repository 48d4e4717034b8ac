/*
 * Exercises the mod's key bindings and commands in the shared game. Each test joins a fresh world,
 * then places blocks or sends chat through launcher lines, and checks what appears in chat and
 * what the player sent. One test leaves the player null, so it joins again at the end to give
 * later tests a player.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandException;
import net.minecraft.event.ClickEvent;
import net.minecraft.util.IChatComponent;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import pers.XiaoShadiao.Game;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5febu6377u952e.KeyBindings;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f.Notice;

class CommandsTest {
    @Test
    void theTenKeyBindingsAreInTheGameSettingsWithTheirDefaultKeys() throws Exception {
        Game.start();
        List<KeyBinding> registered = Arrays.asList(Game.mc.field_71474_y.field_74324_K);
        KeyBinding[] bindings = {KeyBindings.keyK, KeyBindings.keyL, KeyBindings.keyM, KeyBindings.keyX, KeyBindings.keyP,
                KeyBindings.keyZ, KeyBindings.key0, KeyBindings.keyV, KeyBindings.keyF, KeyBindings.keyUnbound};
        int[] keys = {Keyboard.KEY_K, Keyboard.KEY_L, Keyboard.KEY_M, Keyboard.KEY_X, Keyboard.KEY_P, Keyboard.KEY_Z,
                Keyboard.KEY_0, Keyboard.KEY_V, Keyboard.KEY_F, Keyboard.KEY_NONE};
        // The two arrays are parallel: index i pairs a binding with its default key, and
        // keyUnbound pairs with KEY_NONE.
        for (int i = 0; i < keys.length; i++) {
            assertTrue(registered.contains(bindings[i]));
            assertEquals(keys[i], bindings[i].func_151463_i());
        }
    }

    // typed into chat: the hidden command names are all empty, so "/ ..." reaches the prefixed command, which runs
    // the first other command, FindBlockCommand
    @Test
    void findBlockTellsTheBlocksStackedOnTheNearestBed() throws Exception {
        Game.join();
        // Trace: wool at 65, air at 66, obsidian at 67, then air at 68–70 ends the stack, so the
        // glass at 71 is not reported.
        Game.run("block 3 64 0 bed north foot", "block 3 65 0 wool", "block 3 67 0 obsidian", "block 3 71 0 glass", "/ find");
        List<IChatComponent> chat = Game.mc.field_71456_v.func_146158_b().getLines();
        IChatComponent line = chat.get(chat.size() - 1);
        // read from the top down; an air gap of up to two blocks counts, three end the stack
        assertEquals("ObsidianAirWool", line.func_150260_c());
        // Clicking the line runs its own text as a command.
        ClickEvent click = line.func_150253_a().get(0).func_150256_b().func_150235_h();
        assertEquals(ClickEvent.Action.RUN_COMMAND, click.func_150669_a());
        assertEquals("ObsidianAirWool", click.func_150668_b());
        // The line also carries a hover event.
        assertTrue(line.func_150253_a().get(0).func_150256_b().func_150210_i() != null);
    }

    @Test
    void findBlockWithoutABedOrWithoutAPlayer() throws Exception {
        Game.join();
        // A lone bed at x 60 produces only an empty chat line.
        Game.run("block 60 64 0 bed", "/ find");
        assertEquals(Arrays.asList(""), Game.chat());
        Game.mc.field_71439_g = null;
        // With no player, the command throws instead of reporting.
        assertThrows(NullPointerException.class, FindBlockCommand::run);
        // Joining again restores the player for the tests that follow.
        Game.join();
    }

    @Test
    void subCommandsNameTheOtherCommandsAndTheirCompletions() throws Exception {
        Game.join();
        // the prefixed command puts its (empty) name in front: both other commands complete
        assertEquals(Arrays.asList("", ""), Commands.prefixedCommand.func_180525_a(Game.mc.field_71439_g, new String[0], null));
        SubCommand named = new SubCommand() {
            @Override
            public String func_71517_b() {
                return "sub";
            }
        };
        // Both an unknown argument and no arguments end in CommandException.
        assertThrows(CommandException.class, () -> named.func_71515_b(Game.mc.field_71439_g, new String[] {"nothing"}));
        assertThrows(CommandException.class, () -> named.func_71515_b(Game.mc.field_71439_g, new String[0]));
    }

    // the hidden charset name makes the write fail: no notice, the file stays, the player is told, the message is sent all the same
    @Test
    void writeFileAlwaysSendsTheJoinedArguments() throws Exception {
        Game.join();
        // The config text and notice count are snapshots to compare against once the write has
        // failed.
        String config = FileUtils.readFileToString(Configu7ba1u7406.configFile, "UTF-8");
        int notices = Notice.notices.size();
        assertThrows(CommandException.class, () -> Commands.writeFileCommand.func_71515_b(Game.mc.field_71439_g, new String[] {"config", "bwAddons=1"}));
        // The arguments are sent joined with no separator, so "config" and "bwAddons=1" become
        // "configbwAddons=1".
        assertEquals("configbwAddons=1", Game.sent().get(Game.sent().size() - 1));
        assertEquals(config, FileUtils.readFileToString(Configu7ba1u7406.configFile, "UTF-8"));
        assertEquals(notices, Notice.notices.size());
    }
}
