/*
 * On enabling, copies the bundled config.yml if none exists yet, then constructs a PlayerListener.
 */
package me.RenreBex;

import org.bukkit.plugin.java.JavaPlugin;

public class VikingsUseTools extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		new PlayerListener(this);
	}
}
