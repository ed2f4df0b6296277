// Stand-in for the Bukkit API's FileConfiguration: the config's values by key.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

public class FileConfiguration extends HashMap<String, Object> {
	
	public FileConfiguration options(){
		return this;
	}
	
	public FileConfiguration copyDefaults(boolean value){
		return this;
	}
	
	public String getString(String path){
		return Objects.toString(get(path), null);
	}
	
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
}
