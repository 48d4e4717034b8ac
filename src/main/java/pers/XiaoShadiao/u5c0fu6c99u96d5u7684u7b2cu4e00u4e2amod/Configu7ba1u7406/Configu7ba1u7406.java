/*
 * Keeps the mod's files in one folder, fills in missing ones with built-in defaults, and reads
 * them into memory. reload runs once when the class loads and again from ModCore.init. After that,
 * the getters serve the in-memory copy and never go back to disk. setConfigKeyValue changes that
 * copy and rewrites config.properties from it. Readers such as ModConfig and GameContext call
 * getConfigKeyValue on every use, so a setting they read takes effect as soon as it is set.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;

/**
 * The mod's files, in its folder under the game's config folder; each is created with its default when absent.
 */
public class Configu7ba1u7406 {
    public static final String ENABLED = "enabled", BW_ADDONS = "bwAddons", CLOUDS = "clouds";
    /**
     * Built when the class loads from MinecraftHolder.minecraft, so the game instance must already
     * exist by the first use of any member here.
     */
    public static final File folder = new File(new File(MinecraftHolder.minecraft.field_71412_D, "config"), "xiaoshadiao");
    public static final File configFile = new File(folder, "config.properties");
    public static final File hudFile = new File(folder, "hud.txt");
    public static final File fastCmdMenuFile = new File(folder, "fastCmdMenu.json");
    public static final File chatFile = new File(folder, "chat.json");
    // the title background reads the first entry under its hidden key
    private static final String DEFAULT_CONFIG = "=1\n" + ENABLED + "=0\n" + BW_ADDONS + "=0\n" + CLOUDS + "=0\nhypNickname=\nclientNickname=\n";
    /**
     * The one built-in chat entry; its keys match ChatReplyConfig's field names, which Gson fills
     * by name. The reply file it names is only resolved against the folder, never created here.
     */
    private static final String DEFAULT_CHAT = "[{\"trigger\": \"Your bed*\", \"label\": \"Sent: \", \"content\": \"Bed alert: \","
            + " \"original\": \"My bed is gone!\", \"hint\": \"Bed down\", \"prefix\": \"Sent the hint: \", \"suffix\": \"Sent at once: \","
            + " \"displayNow\": false, \"index\": 75, \"reply\": \"reply.txt\"}]\n";
    /**
     * Stays empty if the first reload fails, and then every key reads as 0 or as the empty
     * nickname.
     */
    private static final Properties config = new Properties();
    /**
     * Null until a reload reads the menu file successfully; a later failed read keeps the previous
     * text.
     */
    private static String fastCmdMenu;

    static {
        reload();
    }

    /**
     * hud.txt is not among the files given a default here.
     */
    public static void reload() {
        try {
            folder.mkdirs();
            // Defaults are written before anything is read, so all three files exist by the read
            // below and by ChatReplyConfig.createListeners.
            writeDefault(configFile, DEFAULT_CONFIG);
            writeDefault(fastCmdMenuFile, defaultMenu());
            writeDefault(chatFile, DEFAULT_CHAT);
            // Clearing first means a key deleted from the file does not linger from an earlier
            // load. If the read below fails, though, the table is left empty.
            config.clear();
            config.load(new StringReader(FileUtils.readFileToString(configFile, StandardCharsets.UTF_8)));
            fastCmdMenu = FileUtils.readFileToString(fastCmdMenuFile, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogManager.getLogger().error("Could not read the config", e);
        }
    }

    private static void writeDefault(File file, String text) throws IOException {
        // An existing file is never overwritten, even if it is empty, so the user's edits persist
        // across reloads.
        if (!file.exists()) {
            FileUtils.writeStringToFile(file, text, StandardCharsets.UTF_8);
        }
    }

    // one menu of eight empty pairs, as FastCmdScreen makes a new one
    private static String defaultMenu() {
        StringBuilder pairs = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            // Builds the text "1":{"":""}, then ","2":{"":""}, and so on up to 8, with a comma
            // before every pair but the first.
            pairs.append(i == 1 ? "" : ",").append("\"").append(i).append("\":{\"\":\"\"}");
        }
        return "[{\"\":{" + pairs + "}}]";
    }

    /**
     * A missing key reads as "0". Text that is not an integer gives 0; for example "abc" gives 0,
     * and " 1 " gives 1 after the trim.
     */
    public static int getConfigKeyValue(String key) {
        try {
            return Integer.parseInt(config.getProperty(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // sets one entry and writes the config file
    public static void setConfigKeyValue(String key, int value) throws IOException {
        config.setProperty(key, String.valueOf(value));
        StringWriter writer = new StringWriter();
        // The whole in-memory table is written out, so edits made to the file by hand since the
        // last reload are lost. Comments and key order in the file are not kept either.
        config.store(writer, null);
        FileUtils.writeStringToFile(configFile, writer.toString(), StandardCharsets.UTF_8);
    }

    public static int getBWAddons() {
        return getConfigKeyValue(BW_ADDONS);
    }

    public static String getHypNickname() {
        return nickname("hypNickname");
    }

    public static String getClientNickname() {
        return nickname("clientNickname");
    }

    // a nickname that is not set is the player's own name
    private static String nickname(String key) {
        // An empty value also falls back to the player's name, which needs the player field to be
        // set at the time of the call.
        String nickname = config.getProperty(key, "");
        return nickname.isEmpty() ? MinecraftHolder.minecraft.field_71439_g.func_70005_c_() : nickname;
    }

    public static String getFastCmdMenu() {
        return fastCmdMenu;
    }
}
