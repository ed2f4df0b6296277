// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	
	public String name;
	private FileConfiguration config;
	
	public void onEnable(){
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		return false;
	}
	
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			try{
				if(Files.exists(file())){
					// Only top-level keys are merged, so a dotted path to a nested value finds
					// nothing here, unlike Bukkit.
					config.putAll(new Yaml().load(Files.readString(file())));
				}
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	
	public void saveDefaultConfig(){
		try{
			if(!Files.exists(file())){
				Files.createDirectories(file().getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file());
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	private Path file(){
		return Path.of("plugins", name, "config.yml");
	}
}
