// Stand-in for Minecraft 1.8.9's net.minecraft.scoreboard.Scoreboard (host stub): only the members this mod calls.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScorePlayerTeam> teams = new HashMap<String, ScorePlayerTeam>();
    private final Map<String, ScorePlayerTeam> teamOfPlayer = new HashMap<String, ScorePlayerTeam>();
    private final Map<String, ScoreObjective> objectives = new HashMap<String, ScoreObjective>();
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];

    public ScorePlayerTeam func_96509_i(String playerName) {
        return teamOfPlayer.get(playerName);
    }

    /**
     * If the name is taken, this stub returns the existing team, where Minecraft's createTeam
     * throws IllegalArgumentException.
     */
    public ScorePlayerTeam func_96527_f(String name) {
        ScorePlayerTeam team = teams.get(name);
        if (team == null) {
            team = new ScorePlayerTeam(this, name);
            teams.put(name, team);
        }
        return team;
    }

    public boolean func_151392_a(String playerName, String teamName) {
        ScorePlayerTeam team = teams.get(teamName);
        if (team == null) {
            return false;
        }
        teamOfPlayer.put(playerName, team);
        return true;
    }

    /** Stub-only: makes (or renames) an objective. */
    public ScoreObjective addObjective(String name, String displayName) {
        ScoreObjective objective = objectives.get(name);
        if (objective == null) {
            objective = new ScoreObjective(this, name);
            objectives.put(name, objective);
        }
        objective.func_96681_a(displayName);
        return objective;
    }

    public ScoreObjective func_96539_a(int slot) {
        return displaySlots[slot];
    }

    public void func_96530_a(int slot, ScoreObjective objective) {
        displaySlots[slot] = objective;
    }
}
