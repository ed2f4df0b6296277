/*
 * Bukkit plugin that lets a player open another online player's inventory or ender chest by
 * command. onEnable prepares the config file. onCommand rereads its message strings from that
 * config on every call, passes each through Placeholders.parse, and picks a prefixed reply by
 * command label, permission, argument count and sender type. A container opens only when the
 * sender is a player.
 */
package ralrenex;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public FileConfiguration config;
	
	public void onEnable()
	{
		FileConfiguration config = getConfig();
		// copyDefaults(true) lets default values supply any keys that are missing from the loaded
		// file.
		config.options().copyDefaults(true);
		File f = new File("plugins/InventoryPlus/config.yml");
	    // The check uses a path relative to the server's working directory rather than the
	    // plugin's data folder.
	    if (f.exists())
	      {
	        System.out.println("[InventoryPlus] config.yml enabled");
	      }
	      else
	      {
	        saveDefaultConfig();
	        System.out.println("[InventoryPlus] config.yml successfully created and enabled");
	        Bukkit.getPluginManager().registerEvents(this, this);
	      }
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// A key missing from the config gives getString null, and that null is what
		// Placeholders.parse receives.
		String noperm = Placeholders.parse(getConfig().getString("noperm"), null);
		String noplayer = Placeholders.parse(getConfig().getString("noplayer"), null);
		String playernotonline = Placeholders.parse(getConfig().getString("playernotonline"), null);
		String owninventory = Placeholders.parse(getConfig().getString("owninventory"), null);
		String prefix = Placeholders.parse(getConfig().getString("prefix"), null);
		String watchinv = Placeholders.parse(getConfig().getString("watchinv"), null);
		String usealias = Placeholders.parse(getConfig().getString("usealias"), null);
		String usealias_ender = Placeholders.parse(getConfig().getString("usealias_ender"), null);
		String watchender = Placeholders.parse(getConfig().getString("watchender"), null);
		String noperm_ender = Placeholders.parse(getConfig().getString("noperm_ender"), null);

		
		// Dispatch is on the typed label, compared ignoring case; any other label reaches the
		// final return false.
		if(label.equalsIgnoreCase("inv")){
			if(sender.hasPermission("inv.see")){
					if(args.length == 1){
						if(sender instanceof Player){
							String name = args[0];
							// Bukkit.getPlayer matches only online players and returns null when
							// none matches.
							if (Bukkit.getPlayer(name) == null){
								sender.sendMessage(prefix + " "+ playernotonline);
								return false;
							}
							Player player = (Player) sender;
							Player target = Bukkit.getPlayer(name);
							// Compares object identity, so /inv refuses to open the sender's own
							// inventory.
							if(player == target){
								player.sendMessage(prefix + " "+ owninventory);
								return false;
							}
							Inventory inv = target.getInventory();
							player.openInventory(inv);
							// When warnplayers is true, the target sees the prefix, then the
							// viewer's name, then the watchinv text.
							if(getConfig().getBoolean("warnplayers")){
								target.sendMessage(prefix + " " + player.getName() + " "+ watchinv);
							}
							return true;
						}else{
							sender.sendMessage(prefix + " " + noplayer);
						}
					}else{
					sender.sendMessage(prefix + " " + usealias);
					}
				}else{				
			sender.sendMessage(prefix + " " + noperm);
				}
		}else{
			if(label.equalsIgnoreCase("enderchest")){
				if(sender.hasPermission("inv.ender")){
					// With one argument the named player's ender chest opens; unlike /inv, there
					// is no check that stops the sender naming themselves.
					if(args.length == 1){
					if(sender instanceof Player){
						String name = args[0];
						if (Bukkit.getPlayer(name) == null) {
							sender.sendMessage(prefix + " "+ playernotonline);
							return false;
						}else{
						Player player = (Player) sender;
						Player target = Bukkit.getPlayer(name);
						Inventory einv = target.getEnderChest();
						player.openInventory(einv);
						if(getConfig().getBoolean("warnplayer_ender")){
							target.sendMessage(prefix + " " + player.getName() + " "+ watchender);
						}
					return true;
						}
					}else{
						sender.sendMessage(prefix + " " + noplayer);
						}
					}else{
						// With no arguments a player sender opens their own ender chest, and no
						// warning is sent.
						if(args.length == 0){
							if(sender instanceof Player){
								Player player = (Player) sender;
								Inventory ownender = player.getEnderChest();
								player.openInventory(ownender);
								return true;
							}else{
								sender.sendMessage(prefix + " " + noplayer);
							}
						}else{
						sender.sendMessage(prefix + " " + usealias_ender);
						}
					}
					}else{
						sender.sendMessage(prefix + " " + noperm_ender);
					}
				}
			}
			// Every path that only sends a message ends here and returns false.
			return false;
		}
}
