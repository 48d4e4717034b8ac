// Stand-in for Minecraft 1.8.9's net.minecraft.scoreboard.ScorePlayerTeam (host stub): only the members this mod calls.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
    private final String name;
    private String prefix = "";
    private String suffix = "";

    public ScorePlayerTeam(Scoreboard scoreboard, String name) {
        this.name = name;
    }

    public static String func_96667_a(Team team, String playerName) {
        if (team instanceof ScorePlayerTeam) {
            ScorePlayerTeam t = (ScorePlayerTeam) team;
            return t.prefix + playerName + t.suffix;
        }
        return playerName;
    }

    @Override
    public String func_96661_b() {
        return name;
    }

    /**
     * This stub accepts null, where Minecraft's setNamePrefix throws IllegalArgumentException for
     * a null prefix.
     */
    public void func_96662_c(String prefix) {
        this.prefix = prefix;
    }
}
