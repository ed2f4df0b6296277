// Stand-in for the Bukkit API's CommandSender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	
	private final String name;
	public boolean op;
	public final List<String> messages = new ArrayList<>();
	
	public CommandSender(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * The permission name is ignored and only the op flag is returned, unlike Bukkit.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
	
	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
