/*
 * A countdown of client ticks, made only through create; ModCore keeps one in its State, calls
 * tick each tick, and drops it when tick returns true.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

/**
 * A pending command: it stays pending for a number of client ticks.
 */
public class Command {
    private int ticks;

    private Command(int ticks) {
        this.ticks = ticks;
    }

    public static Command create(int ticks) {
        return new Command(ticks);
    }

    // counts one tick; true once the command is no longer pending
    public boolean tick() {
        // The count drops before the check, so create(1) and create(0) are both done on the first
        // tick. create(3) is done on the third.
        return --ticks <= 0;
    }
}
