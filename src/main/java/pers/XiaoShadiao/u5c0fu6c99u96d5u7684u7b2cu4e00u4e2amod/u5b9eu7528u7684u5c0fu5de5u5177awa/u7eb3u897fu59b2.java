/*
 * One static method that hands its text, unchanged, to BootstrapHelper.decryptString and returns
 * it.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

public class u7eb3u897fu59b2 {
    public static String 我的过往相当单调估计你听上一会儿就会像炮鲀吸水那样打哈欠(String text) {
        return BootstrapHelper.decryptString(text);
    }
}
