/*
 * Tests chat triggers. Server lines feed the listeners, and key presses send the reply chosen for
 * the last match. It also checks the regex matching used for triggers, the reminder and timeout
 * cycle of a waiting match, and that a config with two listeners answers a message only once.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u81eau5b9au4e49u4e8bu4ef6;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

import pers.XiaoShadiao.Game;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

class ChatReceiverTest {
    /**
     * The most recent message the player sent.
     */
    private static String last() {
        return Game.sent().get(Game.sent().size() - 1);
    }

    // the default entry of chat.json (trigger "Your bed*"); the hidden placeholder is empty, so the match is put
    // between every character of a text
    @Test
    void aMatchingServerLineIsAnsweredByTheKeys() throws Exception {
        Game.join();
        File reply = new File(Configu7ba1u7406.folder, "reply.txt");
        // Deleted first, so its existence afterwards shows that the trigger fired.
        reply.delete();
        Game.run("server Your bed was destroyed");
        assertTrue(reply.exists());
        assertEquals(2, Game.chat().size());
        Game.run("key K");
        assertEquals("My bed is gone!".replace("", "Your bed"), last());
        Game.run("server Your bed was destroyed", "key L");
        assertEquals("Bed down".replace("", "Your bed"), last());
        Game.run("server Your bed was destroyed", "key M");
        // With the reply file still empty, M sends nothing, so the count stays at 2.
        assertEquals(2, Game.sent().size());
        FileUtils.writeStringToFile(reply, "gg\n", "UTF-8");
        Game.run("key M");
        assertEquals("gg".replace("", "Your bed"), last());
        Game.run("server nothing to see", "key K");
        // A line that does not match arms nothing, so K sends nothing and the count stays at 3.
        assertEquals(3, Game.sent().size());
    }

    private static ChatReceiver unregistered(String trigger) {
        ChatReplyConfig config = new ChatReplyConfig();
        config.trigger = trigger;
        config.content = "";
        // 61 gives the waiting time used by the tick test: 61 × 40 = 2440 ticks.
        config.index = 61;
        return config.new Listener();
    }

    // the hidden wildcard texts are empty: every trigger is taken as a regular expression
    @Test
    void triggersAreMatchedAsTheyStand() throws Exception {
        Game.join();
        ChatReceiver between = unregistered("a*b");
        between.onMessage("say aab now");
        assertEquals("aab", between.getMessage());
        // "x*" matches the empty string at the start of the text, so the message is "".
        ChatReceiver trailing = unregistered("x*");
        trailing.onMessage("no letter");
        assertEquals("", trailing.getMessage());
        // A leading "*" is not a valid Java regular expression, so the pattern fails to compile.
        assertThrows(PatternSyntaxException.class, () -> unregistered("*x").onMessage("xx"));
    }

    @Test
    void aWaitingMatchRemindsAt2400And400TicksAndTimesOut() throws Exception {
        Game.join();
        ChatReceiver listener = unregistered("bed");
        listener.onMatch("bed");
        // Chat grows by 2 at tick 40 (2400 ticks left) and by 2 more at tick 2040 (400 left). The
        // next tick after the loop adds the timeout line.
        for (int tick = 1; tick <= 61 * 40; tick++) {
            listener.tick();
            assertEquals(tick < 40 ? 1 : tick < 61 * 40 - 400 ? 3 : 5, Game.chat().size());
        }
        // Still waiting after the last counted tick; one more tick times the match out and lets
        // the listener trigger again.
        assertFalse(listener.canTrigger());
        listener.tick();
        assertEquals(6, Game.chat().size());
        assertTrue(listener.canTrigger());
    }

    @Test
    void aListenerWithTheSameConfigIsRegisteredOnce() throws Exception {
        Game.join();
        ChatReplyConfig config = new ChatReplyConfig();
        config.trigger = "zzqq";
        config.label = "";
        config.content = "";
        config.replyFile = new File(Configu7ba1u7406.folder, "zzqq.txt");
        config.new Listener();
        config.new Listener();
        ChatReceiver.onChatReceived("zzqq");
        // Two listeners built from one config answer once, so there is one chat line.
        assertEquals(1, Game.chat().size());
    }
}
