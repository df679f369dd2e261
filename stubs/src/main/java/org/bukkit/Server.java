// Stand-in for the game server that loads this plug-in, played from the console; not the real server.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final PrintStream out;
	public final CommandSender console;
	public final File folder;
	public final PluginDescriptionFile description;
	public final JavaPlugin plugin;
	public static Server loading;

	public Server(File jar, File folder, PrintStream out) throws Exception {
		this.out = out;
		this.folder = folder;
		console = out::println;
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		loading = this;
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("."), System.out);
		Scanner in = new Scanner(System.in);
		while (server.run(in.hasNextLine() ? in.nextLine() : "stop"))
			;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Plays one console line; false once it has stopped the server. */
	public boolean run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		String action = words[0] + " " + words.length;
		int at = words[0].startsWith("/") ? 0 : 1;
		if (words.length > at && words[at].startsWith("/")) {
			CommandSender sender = at == 0 ? console : player(words[0]);
			String label = words[at].substring(1);
			if (description.getCommands().keySet().stream().anyMatch(label::equalsIgnoreCase)) {
				// Unlike Bukkit, which sends the plugin.yml usage text to the sender when
				// onCommand returns false, this stub prints "Usage: /" and the label straight to
				// the output, with no player prefix.
				if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length)))
					out.println("Usage: /" + label);
			} else
				out.println("Unknown command: " + label);
			return true;
		}
		if (action.equals("stop 1")) {
			plugin.onDisable();
			return false;
		}
		if (!action.matches("(join|drop|respawn|inv) 2") && !(action.equals("die 3") && words[2].matches("\\d{1,9}"))) {
			out.println("Can't read: " + line);
			return true;
		}
		Player player = player(words[1]);
		PlayerInventory inventory = player.getInventory();
		List<ItemStack> items = inventory.items;
		if (words[0].equals("drop") && !items.isEmpty()) {
			PlayerDropItemEvent event = new PlayerDropItemEvent();
			pluginManager.callEvent(event);
			// Here the drop event carries neither player nor item, unlike Bukkit's, and only the
			// first item in the list is dropped or kept.
			out.println(event.isCancelled() ? "Drop cancelled, kept " + items.get(0) : "Dropped " + items.remove(0));
		} else if (words[0].equals("die")) {
			List<ItemStack> drops = new ArrayList<>(items);
			drops.addAll(Arrays.asList(inventory.armour));
			drops.removeIf(item -> item == null);
			PlayerDeathEvent event = new PlayerDeathEvent(player, drops, Integer.parseInt(words[2]));
			pluginManager.callEvent(event);
			out.println("Died, dropping " + event.getDrops() + " and " + event.getDroppedExp() + " exp");
			inventory.clear();
		} else if (words[0].equals("respawn"))
			pluginManager.callEvent(new PlayerRespawnEvent());
		else if (words[0].equals("inv"))
			out.println(Arrays.toString(inventory.armour) + " " + items + " " + player.getActivePotionEffects());
		return true;
	}

	private Player player(String name) throws ReflectiveOperationException {
		Player player = players.get(name);
		if (player == null) {
			players.put(name, player = new Player(name, out));
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		return player;
	}
}
