package ralrenex;

import org.bukkit.entity.Player;

/**
 * Turns the config's & colour codes into the chat's.
 */
public class Placeholders {
	
	public static String parse(String text, Player player){
		return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
