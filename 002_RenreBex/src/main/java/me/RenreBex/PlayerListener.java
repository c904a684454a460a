/*
 * Turns picked-up iron and gold ore straight into ingots with a small experience reward, and
 * replaces a broken diamond, iron or stone tool with the next lower tier of the same kind. The
 * constructor registers the listener itself, so creating an instance is what activates the
 * handlers, and it keeps the plugin so the break handlers can read config flags and message text
 * on each event. All four break handlers receive every item break event, each ignoring materials
 * outside its own tool kind, and each is gated by its own boolean config key: Enable for pickaxes,
 * Enable1 swords, Enable2 shovels, Enable3 axes.
 */
package me.RenreBex;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {

	/**
	 * Read on every break event rather than cached, so each flag and message is looked up when the
	 * tool breaks.
	 */
	private VikingsUseTools plugin;

	public PlayerListener(VikingsUseTools pl) {
		// Because registration happens here, each extra instance would register again and every
		// handler would run once per instance.
		pl.getServer().getPluginManager().registerEvents(this, pl);
		plugin = pl;
	}

	@EventHandler
	public void PickUp(PlayerPickupItemEvent e) {
		Player player = e.getPlayer();
		// Fresh stacks per event, since their amount is overwritten below; sharing them as fields
		// would let one pickup's amount carry into the next.
		ItemStack dingot = new ItemStack(Material.IRON_INGOT, 1);
		ItemStack aingot = new ItemStack(Material.GOLD_INGOT, 1);
		if(e.getItem().getItemStack().getType() == Material.IRON_ORE) {
			// Experience is a flat 10 per pickup, not per ore: picking up a stack of 5 iron ore
			// yields 5 ingots and 10 experience.
			player.giveExp(10);
			dingot.setAmount(e.getItem().getItemStack().getAmount());
			// Cancelling keeps the ore itself out of the inventory, and removing the ground entity
			// stops it being picked up on a later attempt; both are needed so the ore is replaced
			// rather than duplicated.
			e.setCancelled(true);
			e.getItem().remove();
			// addItem returns the stacks that did not fit, and each is dropped at the player's
			// feet, e.g. 5 ingots with room for 2 puts 2 in the inventory and drops 3.
			player.getInventory().addItem(dingot).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
		}
		// The event's stack still reads as iron ore after the removal above, so for iron this test
		// is false and the two branches never both run.
		if(e.getItem().getItemStack().getType() == Material.GOLD_ORE) {
			player.giveExp(10);
			aingot.setAmount(e.getItem().getItemStack().getAmount());
			e.setCancelled(true);
			e.getItem().remove();
			player.getInventory().addItem(aingot).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
		}
	}

	/**
	 * One-item replacement stacks, created once per listener and passed to addItem on every break;
	 * the break handlers never change their amount, so each replacement is a single tool.
	 */
	ItemStack IPickaxe = new ItemStack(Material.IRON_PICKAXE, 1);
	ItemStack WPickaxe = new ItemStack(Material.WOOD_PICKAXE, 1);
	ItemStack SPickAxe = new ItemStack(Material.STONE_PICKAXE, 1);
	ItemStack IShovel = new ItemStack(Material.IRON_SPADE, 1);
	ItemStack WShovel = new ItemStack(Material.WOOD_SPADE, 1);
	ItemStack SShovel = new ItemStack(Material.STONE_SPADE, 1);
	ItemStack IAxe = new ItemStack(Material.IRON_AXE, 1);
	ItemStack WAxe = new ItemStack(Material.WOOD_AXE, 1);
	ItemStack SAxe = new ItemStack(Material.STONE_AXE, 1);
	ItemStack ISword = new ItemStack(Material.IRON_SWORD, 1);
	ItemStack WSword = new ItemStack(Material.WOOD_SWORD, 1);
	ItemStack SSword = new ItemStack(Material.STONE_SWORD, 1);

	@EventHandler
	public void BreakUp(PlayerItemBreakEvent event) {
		Player player = event.getPlayer();

		if (event.getBrokenItem().getType() == Material.DIAMOND_PICKAXE) {
			if (plugin.getConfig().getBoolean("Enable", false)) {
				player.getInventory().addItem(IPickaxe);
				// The & sign marks colour codes in the config text, which
				// translateAlternateColorCodes converts to real colour codes before the message is
				// sent.
				String PickDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("PickDownGrade"));
				player.sendMessage(PickDownGrade);
			}
		}

		// These are separate ifs rather than else-if, but only one can match because the broken
		// item has a single type.
		if (event.getBrokenItem().getType() == Material.IRON_PICKAXE) {
			if (plugin.getConfig().getBoolean("Enable", false)) {
				player.getInventory().addItem(SPickAxe);
				String PickDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("PickDownGrade"));
				player.sendMessage(PickDownGrade);
			}
		}
		if (event.getBrokenItem().getType() == Material.STONE_PICKAXE) {
			if (plugin.getConfig().getBoolean("Enable", false)) {
				player.getInventory().addItem(WPickaxe);
				String PickDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("PickDownGrade"));
				player.sendMessage(PickDownGrade);
			}
		}
		if (event.getBrokenItem().getType() == Material.WOOD_PICKAXE) {
			if (plugin.getConfig().getBoolean("Enable", false)) {
				String NoMore = ChatColor.translateAlternateColorCodes('&', plugin
						.getConfig().getString("NoMore"));
				player.sendMessage(NoMore);
			}
		}
	}

	@EventHandler
	public void BreakUp1(PlayerItemBreakEvent eve) {
		Player player = eve.getPlayer();

		if (eve.getBrokenItem().getType() == Material.DIAMOND_SWORD) {
			if (plugin.getConfig().getBoolean("Enable1", false)) {
				player.getInventory().addItem(ISword);
				String SwordDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("SwordDownGrade"));
				player.sendMessage(SwordDownGrade);
			}
		}
		if (eve.getBrokenItem().getType() == Material.IRON_SWORD) {
			if (plugin.getConfig().getBoolean("Enable1", false)) {
				player.getInventory().addItem(SSword);
				String SwordDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("SwordDownGrade"));
				player.sendMessage(SwordDownGrade);
			}
		}
		if (eve.getBrokenItem().getType() == Material.STONE_SWORD) {
			if (plugin.getConfig().getBoolean("Enable1", false)) {
				player.getInventory().addItem(WSword);
				String SwordDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("SwordDownGrade"));
				player.sendMessage(SwordDownGrade);
			}
		}
		if (eve.getBrokenItem().getType() == Material.WOOD_SWORD) {
			if (plugin.getConfig().getBoolean("Enable1", false)) {
				String NoMore = ChatColor.translateAlternateColorCodes('&', plugin
						.getConfig().getString("NoMore"));
				player.sendMessage(NoMore);
			}
		}
	}

	@EventHandler
	public void BreakUp2(PlayerItemBreakEvent ev) {
		Player player = ev.getPlayer();
		if (ev.getBrokenItem().getType() == Material.DIAMOND_SPADE) {
			if (plugin.getConfig().getBoolean("Enable2", false)) {
				player.getInventory().addItem(IShovel);
				String ShovelDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("ShovelDownGrade"));
				player.sendMessage(ShovelDownGrade);
			}
		}
		if (ev.getBrokenItem().getType() == Material.IRON_SPADE) {
			if (plugin.getConfig().getBoolean("Enable2", false)) {
				player.getInventory().addItem(SShovel);
				String ShovelDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("ShovelDownGrade"));
				player.sendMessage(ShovelDownGrade);
			}
		}
		if (ev.getBrokenItem().getType() == Material.STONE_SPADE) {
			if (plugin.getConfig().getBoolean("Enable2", false)) {
				player.getInventory().addItem(WShovel);
				String ShovelDownGrade = ChatColor.translateAlternateColorCodes(
						'&', plugin.getConfig().getString("ShovelDownGrade"));
				player.sendMessage(ShovelDownGrade);
			}
		}
		if (ev.getBrokenItem().getType() == Material.WOOD_SPADE) {
			if (plugin.getConfig().getBoolean("Enable2", false)) {
				String NoMore = ChatColor.translateAlternateColorCodes('&', plugin
						.getConfig().getString("NoMore"));
				player.sendMessage(NoMore);
			}
		}
	}

	@EventHandler
	public void BreakUp3(PlayerItemBreakEvent even) {
		Player player = even.getPlayer();
		if (even.getBrokenItem().getType() == Material.DIAMOND_AXE) {
			if (plugin.getConfig().getBoolean("Enable3", false)) {
				player.getInventory().addItem(IAxe);
				String AxeDownGrade = ChatColor.translateAlternateColorCodes('&',
						plugin.getConfig().getString("AxeDownGrade"));
				player.sendMessage(AxeDownGrade);
			}
		}
		if (even.getBrokenItem().getType() == Material.IRON_AXE) {
			if (plugin.getConfig().getBoolean("Enable3", false)) {
				player.getInventory().addItem(SAxe);
				String AxeDownGrade = ChatColor.translateAlternateColorCodes('&',
						plugin.getConfig().getString("AxeDownGrade"));
				player.sendMessage(AxeDownGrade);
			}
		}
		if (even.getBrokenItem().getType() == Material.STONE_AXE) {
			if (plugin.getConfig().getBoolean("Enable3", false)) {
				player.getInventory().addItem(WAxe);
				String AxeDownGrade = ChatColor.translateAlternateColorCodes('&',
						plugin.getConfig().getString("AxeDownGrade"));
				player.sendMessage(AxeDownGrade);
			}
		}
		if (even.getBrokenItem().getType() == Material.WOOD_AXE) {
			if (plugin.getConfig().getBoolean("Enable3", false)) {
				String NoMore = ChatColor.translateAlternateColorCodes('&', plugin
						.getConfig().getString("NoMore"));
				player.sendMessage(NoMore);
			}
		}
	}
}
