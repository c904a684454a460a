// Minecraft server stand-in: a player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	/**
	 * Each stub player gets a private World, whereas Bukkit players share the world they stand in.
	 */
	private final World world = new World();
	private int exp;

	public void addPermission(String name) {
		permissions.add(name);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void giveExp(int amount) {
		exp += amount;
	}

	public int getTotalExperience() {
		return exp;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
