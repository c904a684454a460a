// Minecraft server stand-in: a world and what was dropped on it.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<Material, Integer> ground = new LinkedHashMap<>();

	/**
	 * This only tallies the drop; Bukkit returns the spawned Item.
	 */
	public void dropItem(Location location, ItemStack item) {
		ground.merge(item.getType(), item.getAmount(), Integer::sum);
	}

	@Override
	public String toString() {
		return ground.toString();
	}
}
