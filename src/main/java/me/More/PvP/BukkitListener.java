/*
 * Applies the plugin's player rules to server events once MorePvP registers it: item drops follow
 * a config flag, dying strips potion effects and may clear drops and experience, and joining
 * players get a plugin banner.
 */
package me.More.PvP;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;

public class BukkitListener implements Listener {

	public static MorePvP plugin;	
	public BukkitListener(MorePvP instance) {
		plugin = instance;
	}
	public final Logger logger = Logger.getLogger("Minecraft");
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent event){
		// When the flag is true the drop is cancelled, so the item stays in the player's
		// inventory.
		event.setCancelled(plugin.getConfig().getBoolean("Player.Event.Drop"));
	}
	@EventHandler
	public void onDeath(PlayerDeathEvent event){
		boolean Death = plugin.getConfig().getBoolean("Player.Event.Death");
		Player p = event.getEntity();	
		for (PotionEffect effect : p.getActivePotionEffects())
			p.removePotionEffect(effect.getType());
		// Effects are removed whatever the flag says; only the item drops and experience depend on
		// it.
		if(Death){
			event.getDrops().clear();
			event.setDroppedExp(0);
		}
	}
	@EventHandler
	public void onRespawn(PlayerRespawnEvent event){
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();			
		p.sendMessage(ChatColor.AQUA + "This Server is Running " + ChatColor.BLUE + "[MorePvP]");
	}
}
