// Minecraft server stand-in: a player's inventory of at most 36 * 64 items.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {
	private final Map<Material, Integer> items = new LinkedHashMap<>();

	public HashMap<Integer, ItemStack> addItem(ItemStack stack) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		// Room is 2304 minus all items held, while Bukkit honours each material's stack size.
		int room = Math.min(stack.getAmount(), 36 * 64 - items.values().stream().mapToInt(n -> n).sum());
		if (room > 0) {
			items.merge(stack.getType(), room, Integer::sum);
		}
		if (room < stack.getAmount()) {
			stack.setAmount(stack.getAmount() - room);
			left.put(0, stack);
		}
		return left;
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
