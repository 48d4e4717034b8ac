/*
 * Two modes: ModCore.State.getMode gives IN_GAME whenever GameInfo has found a game type other
 * than NONE, and LOBBY otherwise.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406;

public enum EventMode {
    IN_GAME,
    LOBBY
}
