/*
 * Chat command that overwrites the mod's config file with its second argument and shows a notice
 * naming that argument. Whether or not that succeeds, it then passes all its arguments, joined, to
 * the player's func_71165_d. Any failure while writing or showing the notice surfaces as the
 * generic command exception.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ChatHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f.Messages;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f.Notice;

public class WriteFileCommand extends CommandBase {


    // every sender may use this command
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // 0xb035a006^0xb035a007 is 1, so this always returns true.
        return (0xb035a006^0xb035a007) != 0;
    }

    @Override
    public String func_71517_b() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        try {
        	// writes the second argument into the configured file and shows a notice for 4500 ms
        	FileUtils.writeStringToFile(Configu7ba1u7406.configFile, args[0x48168828^0x48168829], BootstrapHelper.decryptString(""));
        	Notice.show(BootstrapHelper.decryptString("")+args[0x9319400c^0x9319400d], Messages.DEFAULT_TYPE, 0x3c69c8ff^0x3c69d96b);
		} catch (Exception e) {
			// Any exception, including a missing argument, becomes this generic message key; the
			// original cause is not attached.
			throw new CommandException("commands.generic.exception");
		} finally {
			// Runs on success and on failure alike, before any CommandException leaves the method,
			// and the joined text includes the first argument as well.
			ChatHelper.minecraft.field_71439_g.func_71165_d(BootstrapHelper.decryptString("")+StringUtils.join(args, BootstrapHelper.decryptString("")));
        }
    }

}
