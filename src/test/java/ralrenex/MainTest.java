/*
 * Runs the plug-in's commands through the stub server and checks the results. Before each test it
 * deletes the saved config, puts alice and bob online with alice as operator, and loads the
 * plug-in again. Each test then checks which inventory the sender has open and which messages each
 * sender received.
 */
package ralrenex;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.junit.*;

public class MainTest {
	
	String p = "\u00a76[Inv] ";
	Path file = Path.of("plugins/InventoryPlus/config.yml");
	/**
	 * JUnit builds a new instance for each test, so every test gets fresh players with empty
	 * message lists, and start() replaces the earlier test's players in the static map.
	 */
	Player alice = new Player("alice"), bob = new Player("bob");
	
	@Before
	public void start() throws Exception {
		Files.deleteIfExists(file);
		Bukkit.players.put("alice", alice);
		Bukkit.players.put("bob", bob);
		alice.op = true;
		Bukkit.load();
	}
	
	@Test
	public void inv(){
		Bukkit.dispatch(alice, "/inv bob");
		assertEquals(bob.getInventory(), alice.open);
		assertEquals(List.of(p + "alice \u00a7eis looking at your inventory."), bob.messages);
	}
	
	@Test
	public void enderchest(){
		Bukkit.dispatch(alice, "/enderchest bob");
		assertEquals(bob.getEnderChest(), alice.open);
		Bukkit.dispatch(alice, "/enderchest");
		assertEquals(alice.getEnderChest(), alice.open);
	}
	
	@Test
	public void refusals(){
		CommandSender console = new CommandSender("console");
		console.op = true;
		Bukkit.dispatch(bob, "/inv alice");
		Bukkit.dispatch(alice, "/inv carol");
		Bukkit.dispatch(alice, "/inv alice");
		Bukkit.dispatch(console, "/inv bob");
		assertNull(alice.open);
		// Refusals are expected in red: the prefix, then the red colour code.
		p += "\u00a7c";
		assertEquals(List.of(p + "No permission."), bob.messages);
		assertEquals(List.of(p + "That player is not online.", p + "That is your own inventory."), alice.messages);
		assertEquals(List.of(p + "Players only."), console.messages);
	}
	
	@Test
	public void config() throws Exception {
		assertTrue(Files.exists(file));
		Files.writeString(file, "warnplayers: false");
		// Loading builds a new plug-in instance whose config is read again, so the rewritten file
		// takes effect.
		Bukkit.load();
		Bukkit.dispatch(alice, "/inv bob");
		assertEquals(bob.getInventory(), alice.open);
		assertEquals(List.of(), bob.messages);
	}
}
