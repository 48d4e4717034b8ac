/*
 * Holds the notice type used by default, INFO.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f;

public class Messages {
    public static final NoticeType DEFAULT_TYPE = NoticeType.INFO;
}
