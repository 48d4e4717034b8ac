/*
 * Creates one instance of each client command and registers them with Forge's client command
 * handler, so they run on the client instead of being sent to the server.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import net.minecraft.command.CommandBase;

public class Commands {
	public static final CommandBase findBlockCommand = new FindBlockCommand();
	public static final CommandBase writeFileCommand = new WriteFileCommand();
	public static final CommandBase prefixedCommand = new PrefixedCommand();

	/**
	 * Adds the three shared instances, so the handler and the public fields refer to the same
	 * command objects.
	 */
	public static void registerCommands() {
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(findBlockCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(writeFileCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(prefixedCommand);
	}
}
