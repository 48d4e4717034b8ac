/*
 * A shared helper that logs text at info level and strips formatting codes from text.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PrintHelper {
    private static final PrintHelper instance = new PrintHelper();
    private final Logger logger = LogManager.getLogger("PrintHelper");

    public static PrintHelper getInstance() {
        return instance;
    }

    public void print(String text) {
        logger.info(text);
    }

    // removes the formatting codes (section sign and one character)
    public String format(String text) {
        // For example, "§aHello§r" becomes "Hello". A § at the very end, or one followed by a line
        // break, stays, because the dot needs a character other than a line terminator.
        return text.replaceAll("\u00a7.", "");
    }
}
