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
	private static final Path CONFIG = Paths.get("plugins/VikingsUseTools/config.yml");
	private final Server server = new Server();
	private final Player player = new Player();

	@Before
	public void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	private String read(Path file) throws Exception {
		return new String(Files.readAllBytes(file), UTF_8);
	}

	private void enable() throws Exception {
		JavaPluginLoader.load(server, new File("target/classes"));
	}

	@Test
	public void enablingWritesTheDefaultConfig() throws Exception {
		enable();
		assertEquals(read(Paths.get("target/classes/config.yml")), read(CONFIG));
	}

	@Test
	public void oreBecomesIngotsAndOtherItemsArePickedUp() throws Exception {
		enable();
		assertTrue(server.pickup(player, Material.IRON_ORE, 3).isDead());
		server.pickup(player, Material.GOLD_ORE, 2);
		server.pickup(player, Material.DIAMOND_SWORD, 1);
		assertEquals("{IRON_INGOT=3, GOLD_INGOT=2, DIAMOND_SWORD=1}", player.getInventory().toString());
		assertEquals(20, player.getTotalExperience());
	}

	@Test
	public void eachKindOfToolIsDowngradedWithItsMessage() throws Exception {
		enable();
		String[][] kinds = { { "PICKAXE", "PickAxe" }, { "SWORD", "Sword" }, { "SPADE", "Shovel" }, { "AXE", "Axe" } };
		for (String[] kind : kinds) {
			Player owner = new Player();
			for (String tier : new String[] { "DIAMOND", "IRON", "STONE", "WOOD" }) {
				server.breakItem(owner, Material.valueOf(tier + "_" + kind[0]));
			}
			assertEquals(String.format("{IRON_%1$s=1, STONE_%1$s=1, WOOD_%1$s=1}", kind[0]), owner.getInventory().toString());
			String reduced = "§6 ∞ Your " + kind[1] + " has been reduced with one level !";
			assertEquals(Arrays.asList(reduced, reduced, reduced, "§6 ∞ Your tool can`t reduce anymore! It broke up!"), owner.getMessages());
		}
	}

	@Test
	public void kindSwitchedOffInAnExistingConfigGivesNothing() throws Exception {
		String edited = read(Paths.get("target/classes/config.yml")).replace("Enable1: true", "Enable1: false");
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, edited.getBytes(UTF_8));
		enable();
		assertEquals(edited, read(CONFIG));
		server.breakItem(player, Material.DIAMOND_SWORD);
		server.breakItem(player, Material.DIAMOND_PICKAXE);
		assertEquals("{IRON_PICKAXE=1}", player.getInventory().toString());
		assertEquals(1, player.getMessages().size());
	}
}
