/*
 * Loads the built plug-in into a fresh stub Server before each test, then plays one player's
 * pickups and pickaxe breaks and checks the inventory, the ground, experience and chat messages.
 */
package me.RenreBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.Before;
import org.junit.Test;

public class VikingsMineTooTest {
	private final Server server = new Server();
	private final Player player = new Player();

	@Before
	public void enable() throws Exception {
		// Reads the compiled classes and plugin.yml from this folder, so the project must be built
		// before the tests run.
		JavaPluginLoader.load(server, new File("target/classes"));
	}

	@Test
	public void oreBecomesIngotsWithMinePermission() {
		player.addPermission("Vikings.Mine");
		assertTrue(server.pickup(player, Material.IRON_ORE, 5).isDead());
		// The inventory holds 36 * 64 = 2304 items, and the 5 iron ingots leave room for 2299, so
		// the remaining gold ingot is expected on the ground.
		server.pickup(player, Material.GOLD_ORE, 2300);
		assertEquals("{IRON_INGOT=5, GOLD_INGOT=2299}", player.getInventory().toString());
		assertEquals("{GOLD_INGOT=1}", player.getWorld().toString());
		assertEquals(20, player.getTotalExperience());
	}

	@Test
	public void brokenPickaxeIsReplacedWithNextLowerTier() {
		player.addPermission("Vikings.Downgrade");
		for (String tier : new String[] { "DIAMOND", "IRON", "STONE", "WOOD" }) {
			server.breakItem(player, Material.valueOf(tier + "_PICKAXE"));
		}
		assertEquals("{IRON_PICKAXE=1, STONE_PICKAXE=1, WOOD_PICKAXE=1}", player.getInventory().toString());
		String reduced = "§6 ∞ Your PickAxe has been reduced with one level !";
		assertEquals(Arrays.asList(reduced, reduced, reduced, "§6 ∞ Your PickAxe can`t reduce anymore! It broke up!"), player.getMessages());
	}

	@Test
	public void nothingChangesWithoutPermissionOrForOtherItems() {
		// With no permission yet, the ore stays ore and the broken pickaxe gives nothing back;
		// ingots picked up after the permission is granted also stay as they are.
		server.pickup(player, Material.IRON_ORE, 3);
		server.breakItem(player, Material.DIAMOND_PICKAXE);
		player.addPermission("Vikings.Mine");
		server.pickup(player, Material.IRON_INGOT, 2);
		assertEquals("{IRON_ORE=3, IRON_INGOT=2}", player.getInventory().toString());
	}
}
