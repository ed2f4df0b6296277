// Stand-in for the Bukkit server: the online players, and a console that runs the plug-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	public static final Map<String, Player> players = new HashMap<>();
	private static JavaPlugin plugin;
	
	/**
	 * Only an exact, case-sensitive name matches here, unlike Bukkit, which also accepts a
	 * case-insensitive prefix of the name.
	 */
	public static Player getPlayer(String name){
		return players.get(name);
	}
	
	public static PluginManager getPluginManager(){
		return new PluginManager();
	}
	
	public static class PluginManager {
		
		/**
		 * The listener is ignored here, so no event handlers ever run, unlike Bukkit, which
		 * registers them.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin){
		}
	}
	
	public static void load() throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.name = description.get("name");
		plugin.onEnable();
	}
	
	public static void dispatch(CommandSender sender, String line){
		String[] words = line.substring(1).split(" ");
		plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public static void main(String[] args) throws Exception {
		for(String name : args){
			players.put(name, new Player(name));
		}
		load();
		CommandSender console = new CommandSender("console");
		console.op = true;
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ", 2);
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			if(words[0].equals("op") && words.length == 2 && players.containsKey(words[1])){
				players.get(words[1]).op = true;
			}else if(sender != null && words.length == 2 && words[1].startsWith("/")){
				dispatch(sender, words[1]);
			}
		}
	}
}
