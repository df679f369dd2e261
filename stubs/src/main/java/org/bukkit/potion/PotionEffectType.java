// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public enum PotionEffectType {
	NIGHT_VISION, ABSORPTION, SPEED
}
