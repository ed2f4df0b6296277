// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	
	private final Inventory inventory, enderChest;
	public Inventory open;
	
	public Player(String name){
		super(name);
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}
	
	public Inventory getInventory(){
		return inventory;
	}
	
	public Inventory getEnderChest(){
		return enderChest;
	}
	
	/**
	 * The inventory is only recorded, unlike Bukkit, which shows it and returns a view.
	 */
	public void openInventory(Inventory inv){
		open = inv;
		System.out.println(getName() + " opens " + inv.title());
	}
}
