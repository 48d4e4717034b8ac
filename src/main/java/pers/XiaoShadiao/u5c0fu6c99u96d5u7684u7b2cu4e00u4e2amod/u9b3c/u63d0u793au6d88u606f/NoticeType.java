/*
 * The kinds of notice, each carrying the ARGB colour of its left edge strip.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f;

public enum NoticeType {
    INFO(0xFF3F8FFF);

    // the colour of the notice's edge
    public final int color;

    NoticeType(int color) {
        this.color = color;
    }
}
