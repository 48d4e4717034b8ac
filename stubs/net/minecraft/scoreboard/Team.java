// Stand-in for Minecraft 1.8.9's net.minecraft.scoreboard.Team (host stub): only the members this mod calls.
package net.minecraft.scoreboard;

public abstract class Team {
    public abstract String func_96661_b();
}
