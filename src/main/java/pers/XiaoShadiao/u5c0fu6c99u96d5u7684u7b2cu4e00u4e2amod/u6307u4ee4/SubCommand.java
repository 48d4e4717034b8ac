/*
 * A client command that hands off to one of the commands held in Commands' fields. The first
 * argument is matched against their names, and the remaining arguments go to the match, both when
 * running and when tab-completing. Any sender may use it.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;

/**
 * A client command whose first argument names one of the mod's other commands; it runs that one with the rest.
 */
public abstract class SubCommand extends CommandBase {
    private List<CommandBase> others() {
        // Built fresh on every call from the current values of the Commands fields.
        List<CommandBase> others = new ArrayList<CommandBase>(Arrays.asList(Commands.findBlockCommand, Commands.writeFileCommand, Commands.prefixedCommand));
        // Removes this command from the list, so it can never hand off to itself.
        others.remove(this);
        return others;
    }

    private CommandBase find(String name) {
        for (CommandBase command : others()) {
            // The match is exact and case-sensitive, and the first command in list order wins.
            if (command.func_71517_b().equals(name)) {
                return command;
            }
        }
        return null;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + func_71517_b() + " <command> [arguments]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // With no arguments, or an unknown name, the usage text is thrown as the error.
        CommandBase command = args.length == 0 ? null : find(args[0]);
        if (command == null) {
            throw new CommandException(func_71518_a(sender));
        }
        // The first argument is dropped; for example, "/<this> <name> a b" runs <name> with ["a",
        // "b"].
        command.func_71515_b(sender, Arrays.copyOfRange(args, 1, args.length));
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Completes the first word from the other commands' names that begin with what was typed.
        if (args.length == 1) {
            List<String> names = new ArrayList<String>();
            for (CommandBase command : others()) {
                names.add(command.func_71517_b());
            }
            return CommandBase.func_71530_a(args, names.toArray(new String[0]));
        }
        CommandBase command = args.length == 0 ? null : find(args[0]);
        // Later words are completed by the named command with the first argument removed. An
        // unknown name gives null.
        return command == null ? null : command.func_180525_a(sender, Arrays.copyOfRange(args, 1, args.length), pos);
    }
}
