// Minecraft server stand-in: a player's inventory.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {
	private final Map<Material, Integer> items = new LinkedHashMap<>();

	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			items.merge(stack.getType(), stack.getAmount(), Integer::sum);
		}
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
