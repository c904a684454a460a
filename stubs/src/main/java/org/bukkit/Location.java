// Minecraft server stand-in: a place in a world.
package org.bukkit;

/**
 * This is empty here; Bukkit's Location holds a world and coordinates.
 */
public class Location {
}
