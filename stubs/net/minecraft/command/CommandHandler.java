// Stand-in for Minecraft 1.8.9's net.minecraft.command.CommandHandler (host stub): only the members this mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandHandler {
    private final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        if (command.func_71514_a() != null) {
            for (String alias : command.func_71514_a()) {
                if (!commandMap.containsKey(alias)) {
                    commandMap.put(alias, command);
                }
            }
        }
        return command;
    }

    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }

    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = splitCommand(rawCommand);
        ICommand command = commandMap.get(words[0]);
        // Returns 0 silently here and for a thrown CommandException; Minecraft also sends the
        // sender a chat message saying why.
        if (command == null || !command.func_71519_b(sender)) {
            return 0;
        }
        try {
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            return 0;
        }
    }

    /** Stub-only: drops the leading "/" and splits on spaces; the first word is the command name. */
    protected static String[] splitCommand(String rawCommand) {
        String s = rawCommand.trim();
        if (s.startsWith("/")) {
            s = s.substring(1);
        }
        return s.split(" ", -1);
    }
}
