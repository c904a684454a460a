/*
 * Enabling the plug-in only constructs a PlayerListener, handing it the plug-in.
 */
package me.RenreBex;

import org.bukkit.plugin.java.JavaPlugin;

public class VikingsMineToo extends JavaPlugin {

	@Override
	public void onEnable() {
		new PlayerListener(this);
	}
}
