/*
 * Bukkit listener that gives two perks, each gated by its own permission: picked-up iron or gold
 * ore is swapped for the same number of ingots plus experience, and a broken pickaxe is replaced
 * with one of the next lower tier. The constructor registers the instance with the plugin manager,
 * so creating it is all that is needed to switch both handlers on.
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
	

	public PlayerListener (VikingsMineToo vikingsWork){
		// Passing the plugin ties the registration to it, so the handlers are tied to that
		// plugin's lifecycle.
		vikingsWork.getServer().getPluginManager().registerEvents(this, vikingsWork);
		       
		}
	
	// Picked up iron or gold ore is turned straight into ingots
	@EventHandler
	public void PickUp(PlayerPickupItemEvent event) {
		
		
		
		
		Player player = event.getPlayer();
	      ItemStack dingot = new ItemStack(Material.IRON_INGOT,1);
	      ItemStack aingot = new ItemStack(Material.GOLD_INGOT,1);
	      
	      
	      
	      if(player.hasPermission("Vikings.Mine"))
	      {
	    	  
	    	  // The experience is a flat 10 per pickup, whatever the stack size; the amount is
	    	  // only copied onto the ingot stack, so 3 ore gives 3 ingots.
	    	  if (event.getItem().getItemStack().getType() ==Material.IRON_ORE){
	    		  player.giveExp(10);
	    		  dingot.setAmount(event.getItem().getItemStack().getAmount());
	    		  // Cancelling stops the ore from entering the inventory, and removing the entity
	    		  // stops it from being picked up again on a later tick.
	    		  event.setCancelled(true);
	    		  event.getItem().remove();
	    		  // addItem returns what did not fit, and that is dropped at the player's feet,
	    		  // e.g. 5 ingots with room for 2 drops 3.
	    		  player.getInventory().addItem(dingot).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
	    	  }
	    	  
	    	  if (event.getItem().getItemStack().getType() ==Material.GOLD_ORE){
	    		  player.giveExp(10);
	    		  aingot.setAmount(event.getItem().getItemStack().getAmount());
	    		  event.setCancelled(true);
	    		  event.getItem().remove();
	    		  player.getInventory().addItem(aingot).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
	    	  }
	      
	    	  
	      }

	
	}
	
	// A broken pickaxe is replaced with one of the next lower tier
	@EventHandler
	
	public void BreakUp(PlayerItemBreakEvent eve){
		
		Player player = eve.getPlayer();
		ItemStack IPickaxe = new ItemStack(Material.IRON_PICKAXE,1);
		ItemStack WPickaxe = new ItemStack(Material.WOOD_PICKAXE,1);
		ItemStack SPickAxe = new ItemStack(Material.STONE_PICKAXE,1);
		
		
		// Diamond gives iron, iron gives stone, stone gives wood, and wood gives only a message;
		// any other broken item is ignored.
		if(player.hasPermission("Vikings.Downgrade")){
			

			if (eve.getBrokenItem().getType() == Material.DIAMOND_PICKAXE)
			{
				player.getInventory().addItem(IPickaxe);
				
				player.sendMessage(ChatColor.GOLD +" ∞ Your PickAxe has been reduced with one level !" );
			
				
			}
			
			if (eve.getBrokenItem().getType() == Material.IRON_PICKAXE)
			{
				
				
				player.getInventory().addItem(SPickAxe);
				player.sendMessage(ChatColor.GOLD +" ∞ Your PickAxe has been reduced with one level !" );
			}
			
			if (eve.getBrokenItem().getType() == Material.STONE_PICKAXE)
			{
				
				
				player.getInventory().addItem(WPickaxe);
				player.sendMessage(ChatColor.GOLD +" ∞ Your PickAxe has been reduced with one level !" );
				
			}
			if (eve.getBrokenItem().getType() == Material.WOOD_PICKAXE)
			{
				
				
				
				player.sendMessage(ChatColor.GOLD +" ∞ Your PickAxe can`t reduce anymore! It broke up!" );
				
			}
			}
	
	}
}
