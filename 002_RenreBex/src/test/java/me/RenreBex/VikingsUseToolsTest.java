/*
 * Tests the second plug-in, which converts ore and downgrades all four tool kinds with no
 * permission granted. A config.yml left by an earlier test is deleted first, so enabling writes
 * the bundled default unless a test writes its own copy.
 */
package me.RenreBex;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.Before;
import org.junit.Test;

public class VikingsUseToolsTest {
	/**
	 * Matches the plugins folder and plug-in name from which the stub loader builds the data
	 * folder, relative to the working directory.
	 */
	private static final Path CONFIG = Paths.get("plugins/VikingsUseTools/config.yml");
	private final Server server = new Server();
	private final Player player = new Player();

	@Before
	public void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	private void enable() throws Exception {
		JavaPluginLoader.load(server, new File("target/classes"));
	}

	@Test
	public void oreBecomesIngotsAndOtherItemsArePickedUp() throws Exception {
		enable();
		assertTrue(server.pickup(player, Material.IRON_ORE, 3).isDead());
		server.pickup(player, Material.DIAMOND_SWORD, 1);
		// With 3 ingots and 1 sword already held, 2304 - 4 = 2300 gold ingots fit, which leaves
		// one ingot for the ground.
		server.pickup(player, Material.GOLD_ORE, 2301);
		assertEquals("{IRON_INGOT=3, DIAMOND_SWORD=1, GOLD_INGOT=2300}", player.getInventory().toString());
		assertEquals("{GOLD_INGOT=1}", player.getWorld().toString());
		assertEquals(20, player.getTotalExperience());
	}

	@Test
	public void eachKindOfToolIsDowngradedWithItsMessage() throws Exception {
		enable();
		for (String[] kind : new String[][] { { "PICKAXE", "PickAxe" }, { "SWORD", "Sword" }, { "SPADE", "Shovel" }, { "AXE", "Axe" } }) {
			// A new player for each kind keeps inventories and messages from mixing between kinds.
			Player owner = new Player();
			for (String tier : new String[] { "DIAMOND", "IRON", "STONE", "WOOD" }) {
				server.breakItem(owner, Material.valueOf(tier + "_" + kind[0]));
			}
			assertEquals(String.format("{IRON_%1$s=1, STONE_%1$s=1, WOOD_%1$s=1}", kind[0]), owner.getInventory().toString());
			String reduced = "§6 ∞ Your " + kind[1] + " has been reduced with one level !";
			// Unlike in the first plug-in, the last message says tool for every kind.
			assertEquals(Arrays.asList(reduced, reduced, reduced, "§6 ∞ Your tool can`t reduce anymore! It broke up!"), owner.getMessages());
		}
	}

	@Test
	public void kindSwitchedOffInAnExistingConfigGivesNothing() throws Exception {
		String edited = new String(Files.readAllBytes(Paths.get("target/classes/config.yml")), UTF_8).replace("Enable1: true", "Enable1: false");
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, edited.getBytes(UTF_8));
		enable();
		server.breakItem(player, Material.DIAMOND_SWORD);
		server.breakItem(player, Material.DIAMOND_PICKAXE);
		// With Enable1 switched off, the sword is expected to give nothing back, while the pickaxe
		// still drops to iron.
		assertEquals("{IRON_PICKAXE=1}", player.getInventory().toString());
	}
}
