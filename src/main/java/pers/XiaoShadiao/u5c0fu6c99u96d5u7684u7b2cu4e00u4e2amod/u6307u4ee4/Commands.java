package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import net.minecraft.command.CommandBase;

public class Commands {
	public static final CommandBase processCommand = new ProcessCommand();
	public static final CommandBase travelCommand = new TravelCommand();
	public static final CommandBase knowCommand = new KnowCommand();
	public static final CommandBase prefixedCommand = new PrefixedCommand();
	public static final CommandBase painCommand = new PainCommand();
	public static final CommandBase growCommand = new GrowCommand();
	public static final CommandBase meetCommand = new MeetCommand();
	public static final CommandBase witherCommand = new WitherCommand();

	public static void registerCommands() {
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(processCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(travelCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(knowCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(prefixedCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(painCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(growCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(meetCommand);
		net.minecraftforge.client.ClientCommandHandler.instance.func_71560_a(witherCommand);
	}
}
