// Minecraft server stand-in: chat colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Code letters keep their case here, while Bukkit lowercases them.
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
