// Stand-in for Minecraft 1.8.9's net.minecraft.scoreboard.ScoreObjective (host stub): only the members this mod calls.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String name;
    private String displayName;

    public ScoreObjective(Scoreboard scoreboard, String name) {
        this.name = name;
        this.displayName = name;
    }

    public String func_96678_d() {
        return displayName;
    }

    public void func_96681_a(String displayName) {
        this.displayName = displayName;
    }
}
