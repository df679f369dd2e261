// Stand-in for the Bukkit server API.
package org.bukkit.event.player;

public class PlayerDropItemEvent {
	private boolean cancelled;

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
