/*
 * Declares the mod's client key bindings as shared static fields and registers them with Forge's
 * ClientRegistry. Each binding is built once, when the class loads, from a decrypted description,
 * a default key code computed by XOR, and a decrypted category. registerKeyBindings then registers
 * every instance, and other code polls these same objects, partly through alias fields, to detect
 * key presses.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5febu6377u952e;

import net.minecraft.client.settings.KeyBinding;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;

public class KeyBindings {
	// Default key codes are LWJGL keyboard codes, stored as XOR pairs
	public static final KeyBinding keyK = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0x7f994519 ^ 0x7f99453c,
			BootstrapHelper.decryptString(""));

	public static final KeyBinding keyL = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0xc63f5033 ^ 0xc63f5015,
			BootstrapHelper.decryptString(""));

	public static final KeyBinding keyM = new KeyBinding(BootstrapHelper
			.decryptString(""),
			0xa0b2fdb0 ^ 0xa0b2fd82,
			BootstrapHelper
					.decryptString(""));
	public static final KeyBinding keyX = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0xee1db8b9 ^ 0xee1db894,
			BootstrapHelper.decryptString(""));

	public static final KeyBinding keyP = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0xcf9b294c ^ 0xcf9b2955,
			BootstrapHelper.decryptString(""));

	public static final KeyBinding keyZ = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0xdbdcad5f ^ 0xdbdcad73,
			BootstrapHelper.decryptString(""));

	public static final KeyBinding key0 = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0x15f2c32e ^ 0x15f2c325,
			BootstrapHelper.decryptString(""));
	public static final KeyBinding keyV = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0xd3b79795 ^ 0xd3b797ba,
			BootstrapHelper.decryptString(""));

	public static final KeyBinding keyF = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0xa9e2027e ^ 0xa9e2025f,
			BootstrapHelper.decryptString(""));
	
	/**
	 * Both XOR operands are equal, so this binding's default code is zero. It still gets a
	 * description and a category and is registered like the others.
	 */
	public static final KeyBinding keyUnbound = new KeyBinding(
			BootstrapHelper.decryptString(""),
			0x55ee5730 ^ 0x55ee5730,
			BootstrapHelper.decryptString(""));

	// the chat auto-reply and the fast command editor read these bindings under these names
	public static final KeyBinding keyFirst = keyK, keySecond = keyL, keyThird = keyM, fastCmdKey = keyF;

	/**
	 * Registers each of the ten bindings once, so they appear in the controls settings and the
	 * keys players choose are saved. The alias fields point to these same objects, so they need no
	 * registration of their own.
	 */
	public static void registerKeyBindings() {
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyK);// 注册按键
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyL);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyM);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyX);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyP);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyZ);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(key0);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyV);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyF);
		net.minecraftforge.fml.client.registry.ClientRegistry
				.registerKeyBinding(keyUnbound);

	}
}
