/*
 * One static list that starts empty at class load; any code can add to it or read from it.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts that scroll along the title screen's top bar.
 */
public class BeautifulTexts {
    public static final List<String> texts = new ArrayList<String>();
}
