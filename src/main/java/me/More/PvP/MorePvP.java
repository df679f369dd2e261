/*
 * Plugin entry point: on enable it writes missing config defaults, then registers a BukkitListener
 * whose handlers read those flags on each event. The /MorePvP command, usable only by players,
 * branches on argument count to show help, list the kits, or give one of the three kits from
 * Classes by name, with an error message for unknown words. The listener is built while this
 * plugin object is constructed, which also stores the plugin in the listener's static field before
 * any event arrives.
 */
package me.More.PvP;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MorePvP extends JavaPlugin {
	Classes Classes = new Classes();
	public static MorePvP plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	public final BukkitListener bl = new BukkitListener(this);
	PluginDescriptionFile pdffile = this.getDescription();
	public void onDisable(){
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName()+" version "+pdffile.getVersion() +" has been disabled.");	
	}
	public void onEnable(){
		loadConfiguration();
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName()+" version "+pdffile.getVersion() +" Has been enabled.");	
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(bl,this);
	}
	
	public void loadConfiguration(){
		String Drop = "Player.Event.Drop";
		String Death = "Player.Event.Death";
		// addDefault with copyDefaults(true) fills in keys missing from config.yml as true and
		// saveConfig writes them out, while values already set in the file are kept.
		getConfig().addDefault(Drop, true);
		getConfig().addDefault(Death, true);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Only players can receive classes and messages here
		if (!(sender instanceof Player)){
			// Returning false makes the server print the command's usage text to the non-player
			// sender.
			return false;
		}
		Player player = (Player) sender;
		// The blocks below are separate ifs keyed on args.length, so at most one of them matches a
		// given call.
		if (commandLabel.equalsIgnoreCase("MorePvP") && args.length == 0){
			player.sendMessage(ChatColor.BLUE + "-------====" + ChatColor.AQUA + "MorePvP" + ChatColor.BLUE + "====-------");
			player.sendMessage(ChatColor.BLUE + "/MorePvP: " + ChatColor.AQUA + "Lists all of the MorePvP commands");
			player.sendMessage(ChatColor.BLUE + "/MorePvP Classes: " + ChatColor.AQUA + "Lists all of the MorePvP classes");
			player.sendMessage(ChatColor.BLUE + "/MorePvP Class <Class>: " + ChatColor.AQUA + "Gives you the inputed class");
		}
		if (commandLabel.equalsIgnoreCase("MorePvP") && args.length == 1){
			if (args[0].equalsIgnoreCase("Classes")){
				player.sendMessage(ChatColor.BLUE + "-------====" + ChatColor.AQUA + "MorePvP" + ChatColor.BLUE + "====-------");
				player.sendMessage(ChatColor.AQUA + "Archer" + ChatColor.BLUE + ", " + ChatColor.AQUA +  " Tank" + ChatColor.BLUE + ", " + ChatColor.AQUA +  " Ninja" + ChatColor.BLUE + ", ");
		}
			else{
				player.sendMessage(ChatColor.BLUE + "[MorePvP]" + ChatColor.AQUA + " You must input a valid term, see /MorePvP");			}
		}
		if (commandLabel.equalsIgnoreCase("MorePvP") && args.length == 2){
			if (args[0].equalsIgnoreCase("Class")){
				if (args[1].equalsIgnoreCase("Archer")){
					Classes.Archer(player, null, 0);
					player.sendMessage(ChatColor.BLUE + "[MorePvP]" + ChatColor.AQUA + " You have been given the Archer class");
				}
				else if (args[1].equalsIgnoreCase("Tank")){
					Classes.Tank(player, null, 0);
					player.sendMessage(ChatColor.BLUE + "[MorePvP]" + ChatColor.AQUA + " You have been given the Tank class");
				}
				else if (args[1].equalsIgnoreCase("Ninja")){
					Classes.Ninja(player, null, 0);
					player.sendMessage(ChatColor.BLUE + "[MorePvP]" + ChatColor.AQUA + " You have been given the Ninja class");
				}
				else{
					player.sendMessage(ChatColor.BLUE + "[MorePvP]" + ChatColor.AQUA + " You must input a valid class, see /MorePvP Classes");
				}
			}
			else{
				player.sendMessage(ChatColor.BLUE + "[MorePvP]" + ChatColor.AQUA + "You must input a valid term, see /MorePvP");			
			}
		}
		// Returning false makes Bukkit show the usage text; with three or more arguments, as in
		// /MorePvP Class Tank x, no block above matched, so that case gets usage instead of a
		// message.
		return args.length <= 2;
	}
}
