// Minecraft server stand-in: loads one plug-in jar and plays one player's typed actions.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Scanner;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Not part of Bukkit's Server. It fires a pickup event and, unless the event is cancelled,
	 * adds the stack to the inventory, marking the item dead only when nothing is left over.
	 */
	public Item pickup(Player player, Material type, int amount) {
		Item item = new Item(new ItemStack(type, amount));
		PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, item);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && player.getInventory().addItem(item.getItemStack()).isEmpty()) {
			item.remove();
		}
		return item;
	}

	public void breakItem(Player player, Material type) {
		pluginManager.callEvent(new PlayerItemBreakEvent(player, new ItemStack(type, 1)));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = JavaPluginLoader.load(server, new File(args[0]));
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		out.println(plugin.getName() + " enabled");
		Player player = new Player();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] word = in.nextLine().trim().split(" +");
			try {
				switch (word[0]) {
				case "perm":
					player.addPermission(word[1]);
					break;
				case "pickup":
					server.pickup(player, Material.valueOf(word[1]), Integer.parseInt(word[2]));
					break;
				case "break":
					server.breakItem(player, Material.valueOf(word[1]));
					break;
				}
			} catch (RuntimeException e) {
				out.println(e);
			}
			out.println("inventory " + player.getInventory() + ", exp " + player.getTotalExperience() + ", ground " + player.getWorld());
			player.getMessages().forEach(out::println);
			player.getMessages().clear();
		}
	}
}
