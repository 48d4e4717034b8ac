/*
 * Every text passes through decryptString unchanged, and decrypt and decode only delegate to it.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

/**
 * The mod's texts pass through here; it decodes nothing and hands each text back as it is.
 */
public class BootstrapHelper {
    /**
     * Returns the same reference it was given, so null comes back as null.
     */
    public static String decryptString(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return decryptString(text);
    }

    public static String decode(String text) {
        return decryptString(text);
    }
}
