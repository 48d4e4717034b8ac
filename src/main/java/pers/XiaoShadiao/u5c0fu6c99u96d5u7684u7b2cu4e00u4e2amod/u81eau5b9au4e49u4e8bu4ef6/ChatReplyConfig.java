/*
 * One entry of the chat file, which Gson reads by field name. createListeners parses the whole
 * file as an array and points each entry at its reply file in the mod's folder. It then builds one
 * inner Listener per entry; the Listener passes the entry's index to ChatReceiver and answers the
 * text getters from the entry's live fields.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u81eau5b9au4e49u4e8bu4ef6;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

import org.apache.commons.io.FileUtils;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

/**
 * One entry of the chat file: a trigger, the texts of its answers and its reply file.
 */
public class ChatReplyConfig {
    public String trigger;
    public String label;
    public String content;
    public String original;
    public String hint;
    public String prefix;
    public String suffix;
    public boolean displayNow;
    // the wait for a key press, in steps of 40 ticks
    public int index;
    public String reply;
    /**
     * Transient, so Gson neither reads nor writes it; createListeners sets it after parsing.
     */
    public transient File replyFile;

    // one listener for each entry of the chat file
    public static void createListeners() throws IOException {
        // The file is read fresh on every call; an empty JSON array gives no listeners.
        for (ChatReplyConfig config : new Gson().fromJson(FileUtils.readFileToString(Configu7ba1u7406.chatFile, StandardCharsets.UTF_8), ChatReplyConfig[].class)) {
            // The entry's reply name is resolved inside the mod's folder.
            config.replyFile = new File(Configu7ba1u7406.folder, config.reply);
            // The Listener is built with this entry as its outer instance and is not stored here.
            config.new Listener();
        }
    }

    public class Listener extends ChatReceiver {
        public Listener() {
            // The index is read once, at construction; later changes to the entry's index do not
            // reach ChatReceiver. The text getters below read the fields on every call.
            super(index);
        }

        @Override
        public ChatReplyConfig getConfig() {
            return ChatReplyConfig.this;
        }

        @Override
        public String getTrigger() {
            return trigger;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getOriginal() {
            return original;
        }

        @Override
        public String getHint() {
            return hint;
        }

        @Override
        public String getPrefix() {
            return prefix;
        }

        @Override
        public String getSuffix() {
            return suffix;
        }

        @Override
        public boolean shouldDisplayNow() {
            return displayNow;
        }
    }
}
