// Stand-in for Minecraft 1.8.9's net.minecraft.command.CommandException (host stub): only the members this mod calls.
package net.minecraft.command;

public class CommandException extends Exception {
    /**
     * Ignores args, which Minecraft keeps for translating the message.
     */
    public CommandException(String message, Object... args) {
        super(message);
    }
}
