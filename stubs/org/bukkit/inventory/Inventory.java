// Stand-in for the Bukkit API's Inventory.
package org.bukkit.inventory;

public record Inventory(String title) {
}
