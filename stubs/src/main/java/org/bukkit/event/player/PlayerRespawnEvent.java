// Stand-in for the Bukkit server API.
package org.bukkit.event.player;

public class PlayerRespawnEvent {
}
