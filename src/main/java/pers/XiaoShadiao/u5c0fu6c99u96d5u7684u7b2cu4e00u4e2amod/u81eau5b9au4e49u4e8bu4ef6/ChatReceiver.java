/*
 * Watches incoming chat for a configured trigger and, on a match, either responds at once or waits
 * for one of three key bindings before responding. Every registered instance sits in one static
 * list: text enters through onChatReceived and time advances through tickAll. onChatReceived
 * formats the text and hands it to each listener's onMessage, which builds a regex from
 * getTrigger() and calls onMatch on a hit. onMatch stores the match and sets active and pending.
 * tick then counts down, repeats the prompt at fixed counts, polls the three keys and routes to
 * display or to the reply file.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u81eau5b9au4e49u4e8bu4ef6;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.PrintHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5febu6377u952e.KeyBindings;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u63a5u53e3.ChatListener;

public abstract class ChatReceiver implements ChatListener {
	/**
	 * Shared by every instance and filled only by the constructor; tickAll and onChatReceived
	 * iterate it, so a receiver that fails registration never gets messages or ticks.
	 */
	private static List<ChatListener> listeners=new ArrayList<ChatListener>();
	private Minecraft minecraft=Minecraft.func_71410_x();
	private Logger logger=LogManager.getLogger();
	/**
	 * Scales the wait: onMatch sets counter to index*0x28, so index 3 gives 120 tick calls before
	 * tick falls through to its timeout branch.
	 */
	private int index;
	/**
	 * True from onMatch until display, the countdown's timeout or a third-key reply clears it;
	 * display does nothing while it is false.
	 */
	private boolean active=false;
	/**
	 * Also set by onMatch, but only display and the third-key reply clear it; the timeout branch
	 * leaves it true.
	 */
	private boolean pending=false;
	private String message;
	// counts down once per tick while a match waits for a key press
	private int counter;
	public ChatReceiver(int index){
		this.index=index;
		// Registration is refused, with only a logged error, when getConfig() or getLabel()
		// returns null or an equal receiver (same config object, see equals) is already listed.
		if(getConfig()==null){
			logger.error(BootstrapHelper.decryptString(""));
		}else if(getLabel()==null){
			logger.error(BootstrapHelper.decryptString(""));
		}else if(listeners.contains(this)){
			logger.error(BootstrapHelper.decryptString(""));
		}else{
			listeners.add(this);
		}
	}
	@Override
	public void onMatch(String match){
		logger.info(BootstrapHelper.decryptString(""));
		PrintHelper.getInstance().print(BootstrapHelper.decryptString(""));
		message=match;
		active=true;
		pending=true;
		// shouldDisplayNow chooses between answering at once through display(true,true) and
		// prompting; the prompt puts the match into getContent() and names the three bound keys by
		// their LWJGL key names in upper case.
		if(shouldDisplayNow()){
			display(true,true);
		}else{
			// With index 0 the counter starts at 0, so the next tick goes straight to the timeout
			// branch.
			counter=index*0x28;
			minecraft.field_71456_v
					.func_146158_b()
					.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+getContent().replace(BootstrapHelper.decryptString(""),match)+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keyFirst.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keySecond.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keyThird.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")));
		}
	}
	@Override
	public void onMessage(String message){
		// Three trigger forms are tried in order: one ending with a marker, one starting with one,
		// and otherwise a trigger that splits into exactly two pieces placed into one pattern; any
		// other piece count matches nothing. Only the first regex hit reaches onMatch.
		if(getTrigger().endsWith(BootstrapHelper.decryptString(""))){
			Matcher matcher=Pattern.compile(BootstrapHelper.decryptString("")+getTrigger().replace(BootstrapHelper.decryptString(""),BootstrapHelper.decryptString("")).replace(BootstrapHelper.decryptString(""),BootstrapHelper.decryptString(""))+BootstrapHelper.decryptString("")).matcher(message);
			if(matcher.find()){
				onMatch(matcher.group());
			}
		}else if(getTrigger().startsWith(BootstrapHelper.decryptString(""))){
			Matcher matcher=Pattern.compile(BootstrapHelper.decryptString("")+getTrigger().replace(BootstrapHelper.decryptString(""),BootstrapHelper.decryptString("")).replace(BootstrapHelper.decryptString(""),BootstrapHelper.decryptString(""))+BootstrapHelper.decryptString("")).matcher(message);
			if(matcher.find()){
				onMatch(matcher.group());
			}
		}else{
			String[] triggerStrings=getTrigger().replace(BootstrapHelper.decryptString(""),BootstrapHelper.decryptString("")).split(BootstrapHelper.decryptString(""));
			if(triggerStrings.length==0x2){
				Matcher matcher=Pattern.compile(BootstrapHelper.decryptString("")+triggerStrings[0x0]+BootstrapHelper.decryptString("")+triggerStrings[0x1]+BootstrapHelper.decryptString("")).matcher(message);
				if(matcher.find()){
					onMatch(matcher.group());
				}
			}
		}
	}
	@Override
	public void tick(){
		// The counter falls only while active, one per call; once it is zero and still active, the
		// next call takes the else branch.
		if(active&&counter!=0){
			counter-=0x1;
			// Reminders fire when the count reaches 0x960 and 0x190, i.e. 2400 and 400; index 100
			// starts at 4000, so they appear after 1600 and 3600 calls. The decrement comes before
			// the check, so a start at or below a threshold never hits it: index 60 or less skips
			// the 2400 reminder, index 10 or less skips both.
			if(counter==0x960){
				PrintHelper.getInstance().print(BootstrapHelper.decryptString(""));
				minecraft.field_71456_v
						.func_146158_b()
						.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+getContent().replace(BootstrapHelper.decryptString(""),message)+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keyFirst.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keySecond.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keyThird.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")));
				minecraft.field_71456_v
						.func_146158_b()
						.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")));
			}else if(counter==0x190){
				PrintHelper.getInstance().print(BootstrapHelper.decryptString(""));
				minecraft.field_71456_v
						.func_146158_b()
						.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+getContent().replace(BootstrapHelper.decryptString(""),message)+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keyFirst.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keySecond.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")+Keyboard.getKeyName(KeyBindings.keyThird.func_151463_i()).toUpperCase()+BootstrapHelper.decryptString("")));
				minecraft.field_71456_v
						.func_146158_b()
						.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")));
			}
		}else if(active){
			// Timeout: shows the stored match and ends active, but pending stays set.
			minecraft.field_71456_v
					.func_146158_b()
					.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+message+BootstrapHelper.decryptString("")));
			PrintHelper.getInstance().print(BootstrapHelper.decryptString(""));
			active=false;
		}
		// Keys are checked in order, so keyFirst wins if several report true. keyFirst and
		// keySecond go through display, which needs active; keyThird uses the reply file instead.
		if(isPending()&&!canTrigger()){
			if(KeyBindings.keyFirst.func_151470_d()){
				display(true);
			}else if(KeyBindings.keySecond.func_151470_d()){
				display(false);
			}else if(KeyBindings.keyThird.func_151470_d()){
				try{
					// A trimmed content equal to the compared string only shows a text and leaves
					// the state as it is; otherwise the file is read again for the text passed to
					// func_71165_d.
					if(FileUtils.readFileToString(getConfig().replyFile).trim().equals(BootstrapHelper.decryptString(""))){
						minecraft.field_71456_v
								.func_146158_b()
								.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")));
					}else{
						// State is cleared before func_71165_d, so later ticks do not reuse this
						// match.
						pending=false;
						active=false;
						minecraft.field_71456_v
								.func_146158_b()
								.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")));
						minecraft.field_71439_g.func_71165_d(FileUtils.readFileToString(getConfig().replyFile).trim().replace(BootstrapHelper.decryptString(""),message));
					}
				}catch(IOException e){
					// If the first read fails, pending and active stay set and the key is tried
					// again on later calls.
					e.printStackTrace();
				}
			}
		}
	}
	public boolean canTrigger(){
		// False while a match is active or when message equals the compared string; tick polls
		// keys only when this is false.
		return!active&&!message.equals(BootstrapHelper.decryptString(""));
	}
	public boolean isPending(){
		return pending;
	}
	@Override
	public String getMessage(){
		return message;
	}
	@Override
	public void setMessage(String message){
		this.message=message;
	}
	/**
	 * Clearing active and pending first makes repeat calls for the same match do nothing. send
	 * chooses between the getOriginal reply and the getHint reply; alwaysSend only picks whether
	 * the shown text uses getSuffix or getLabel.
	 */
	public void display(boolean send,boolean alwaysSend){
		if(active){
			pending=false;
			active=false;
			if(send){
				if(alwaysSend){
					minecraft.field_71456_v
							.func_146158_b()
							.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+getSuffix().replace(BootstrapHelper.decryptString(""),message)));
				}else{
					minecraft.field_71456_v
							.func_146158_b()
							.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+getLabel().replace(BootstrapHelper.decryptString(""),message)));
				}
				minecraft.field_71439_g.func_71165_d(getOriginal().replace(BootstrapHelper.decryptString(""),message));
			}else{
				// Without a hint nothing goes through func_71165_d; only a fixed text is shown.
				if(getHint()==null){
					minecraft.field_71456_v
							.func_146158_b()
							.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")));
				}else{
					minecraft.field_71456_v
							.func_146158_b()
							.func_146227_a(new ChatComponentText(BootstrapHelper.decryptString("")+getPrefix().replace(BootstrapHelper.decryptString(""),message)));
					minecraft.field_71439_g.func_71165_d(getHint().replace(BootstrapHelper.decryptString(""),message));
				}
			}
		}
	}
	/**
	 * Key presses use this form, so their replies are shown with getLabel rather than getSuffix.
	 */
	public void display(boolean send){
		display(send,false);
	}
	/**
	 * Each receiver's countdown and key polling advance only here, one step per call.
	 */
	public static void tickAll(){
		for(ChatListener listener:listeners){
			listener.tick();
		}
	}
	// makes sure each listener's reply file exists, then passes the formatted text on
	public static void onChatReceived(String content){
		for(ChatListener listener:listeners){
			// A failed createNewFile is only printed; onMessage still runs, and a later keyThird
			// read of the missing file throws an IOException that tick catches.
			if(!listener.getConfig().replyFile.exists()){
				try{
					listener.getConfig().replyFile.createNewFile();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
			listener.onMessage(PrintHelper.getInstance().format(content));
		}
	}
	public void init(){
	}
	@Override
	public int getIndex(){
		return index;
	}
	@Override
	public boolean equals(Object object){
		// Equality is identity of the config object, which the constructor's contains check relies
		// on to refuse duplicates.
		return object instanceof ChatReceiver&&((ChatReceiver)object).getConfig()==getConfig();
	}
}
