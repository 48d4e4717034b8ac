/*
 * The contract for a chat watcher: callbacks for a match, a message and a tick, the current
 * message, and the texts of its config entry. ChatReplyConfig.Listener answers each text getter
 * from the fields of the entry that created it.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u63a5u53e3;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u81eau5b9au4e49u4e8bu4ef6.ChatReplyConfig;

/**
 * Watches the chat for a trigger and answers it; the texts come from its config.
 */
public interface ChatListener {
    void onMatch(String match);

    void onMessage(String message);

    void tick();

    String getMessage();

    void setMessage(String message);

    int getIndex();

    /**
     * In ChatReplyConfig.Listener this is the enclosing entry itself.
     */
    ChatReplyConfig getConfig();

    String getTrigger();

    String getLabel();

    String getContent();

    String getOriginal();

    String getHint();

    String getPrefix();

    String getSuffix();

    boolean shouldDisplayNow();
}
