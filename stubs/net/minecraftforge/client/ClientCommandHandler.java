// Stand-in for Forge 1.8.9's net.minecraftforge.client.ClientCommandHandler (host stub): only the members this mod calls.
package net.minecraftforge.client;

import java.util.Arrays;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        // Forge posts a CommandEvent before running the command; this stub does not.
        String[] words = splitCommand(rawCommand);
        ICommand command = func_71555_a().get(words[0]);
        if (command == null) {
            return 0;
        }
        try {
            if (command.func_71519_b(sender)) {
                command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            } else {
                // Minecraft sends a translated red message, but this stub shows the raw key.
                sender.func_145747_a(new ChatComponentText("\u00a7c" + "commands.generic.permission"));
            }
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + e.getMessage()));
        } catch (Throwable t) {
            t.printStackTrace();
            sender.func_145747_a(new ChatComponentText("\u00a7c" + t));
        }
        return 1;
    }
}
