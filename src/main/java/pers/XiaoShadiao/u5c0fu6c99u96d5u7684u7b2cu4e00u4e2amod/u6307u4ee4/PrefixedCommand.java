/*
 * Subcommand wrapper that puts a fixed first argument in front of whatever the user typed, then
 * hands both execution and tab completion to SubCommand. Because prependArgs builds the longer
 * array, the parent sees the same argument layout it would get if the prefix had been typed.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;

public class PrefixedCommand extends SubCommand {

    @Override
    public String func_71517_b() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        super.func_71515_b(sender, prependArgs(args, BootstrapHelper.decryptString("")));
        
    }

    /**
     * Returns a new array one longer than args, with prefix at index 0 and args shifted right;
     * ["a","b"] becomes [prefix,"a","b"], and empty args become [prefix]. The pre-increment puts
     * the first arg at index 1.
     */
    private String[] prependArgs(String[] args, String prefix) {
        String[] newArgs = new String[args.length + (0x55326d7a^0x55326d7b)];
        newArgs[0xfa8bf38d^0xfa8bf38d] = prefix;
        int index = 0x3839a15f^0x3839a15f;
        for(String arg : args) {
            newArgs[++index] = arg;
        }
        return newArgs;
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Completion gets the same prefix, so the parent's argument positions match those seen
        // during execution.
        return super.func_180525_a(sender, prependArgs(args, BootstrapHelper.decryptString("")), pos);
    }
}
