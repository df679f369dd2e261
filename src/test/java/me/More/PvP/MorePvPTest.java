/*
 * Drives the MorePvP plug-in end to end through the console-played Server stub: each test builds a
 * server over a JUnit temporary folder, feeds it console lines and compares everything printed.
 * start must come before run, because run plays lines on the server that start creates. A second
 * start loads a new plug-in and an empty player list over the same folder, so the config file
 * carries over between them. Colour codes are compared as &b and &9.
 */
package me.More.PvP;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MorePvPTest {
	@TempDir
	Path folder;
	/**
	 * One stream gathers all printing from the server and its players; run resets it, so each call
	 * returns only the output of its own lines.
	 */
	final ByteArrayOutputStream output = new ByteArrayOutputStream();
	Server server;
	String header = "[Alex] &9-------====&bMorePvP&9====-------\n";

	String start(String keys) throws Exception {
		Path config = folder.resolve("plugins/MorePvP/config.yml");
		// Writing keys needs plugins/MorePvP to exist already, and only an earlier start creates
		// it, because Files.writeString makes no parent folders.
		if (keys != null)
			Files.writeString(config, "Player:\n  Event:\n" + keys);
		// target/classes is handed over as the jar: plugin.yml and the main class are loaded from
		// it, and the constructor enables the plug-in.
		server = new Server(new File("target/classes"), folder.toFile(), new PrintStream(output, true));
		return Files.readString(config);
	}

	String run(String... lines) throws Exception {
		output.reset();
		for (String line : lines)
			server.run(line);
		// The section sign that ChatColor prints becomes &, so AQUA reads as &b and BLUE as &9.
		return output.toString().replace("\u00a7", "&");
	}

	@Test
	void enableWritesDefaultsAndKeepsFileValues() throws Exception {
		// With no file, the defaults are written with Drop before Death; with Drop: false already
		// in the file, that value stays and only the missing Death key is added.
		assertEquals("Player:\n  Event:\n    Drop: true\n    Death: true\n", start(null));
		assertEquals("Player:\n  Event:\n    Drop: false\n    Death: true\n", start("    Drop: false\n"));
	}

	@Test
	void helpListsTheCommands() throws Exception {
		start(null);
		run("join Alex");
		assertEquals(header + "[Alex] &9/MorePvP: &bLists all of the MorePvP commands\n"
				+ "[Alex] &9/MorePvP Classes: &bLists all of the MorePvP classes\n"
				+ "[Alex] &9/MorePvP Class <Class>: &bGives you the inputed class\n", run("Alex /MorePvP"));
		// A third argument makes the plug-in return false, so the server prints the usage line
		// itself, without Alex's prefix.
		assertEquals("Usage: /MorePvP\n", run("Alex /MorePvP Class Tank now"));
	}

	@Test
	void classesListsTheClasses() throws Exception {
		start(null);
		run("join Alex");
		// Label and subcommand match in any case; each class is followed by ", " and every name
		// after the first keeps a leading space.
		assertEquals(header + "[Alex] &bArcher&9, &b Tank&9, &b Ninja&9, \n", run("Alex /morepvp classes"));
		assertEquals("[Alex] &9[MorePvP]&b You must input a valid term, see /MorePvP\n", run("Alex /MorePvP kits"));
	}

	@Test
	void classReplacesTheKit() throws Exception {
		start(null);
		// There is no join line first: the first line naming Alex joins him, and this Ninja kit is
		// what the next step must replace.
		run("Alex /MorePvP Class ninja");
		String given = "[Alex] &9[MorePvP]&b You have been given the ", p = " {PROTECTION_ENVIRONMENTAL=", effect = ", duration=1000000000, amplifier=0]]\n",
				apples = "GOLDEN_APPLE x8, GOLDEN_APPLE x8, GOLDEN_APPLE x8, GOLDEN_APPLE x8]";
		// ARCHER matches in any case, and the listing shows only Archer gear and NIGHT_VISION, so
		// the Ninja armour, sword and SPEED effect were removed.
		assertEquals(given + "Archer class\n[CHAINMAIL_HELMET" + p + "1}, CHAINMAIL_CHESTPLATE" + p + "1}, CHAINMAIL_LEGGINGS" + p + "1}, CHAINMAIL_BOOTS"
				+ p + "1}] [BOW {ARROW_DAMAGE=2}, IRON_SWORD {KNOCKBACK=1}, ARROW x64, " + apples + " [PotionEffect[type=NIGHT_VISION" + effect,
				run("Alex /MorePvP Class ARCHER", "inv Alex"));
		String tank = "[DIAMOND_HELMET" + p + "2}, DIAMOND_CHESTPLATE" + p + "2}, DIAMOND_LEGGINGS" + p + "2}, DIAMOND_BOOTS" + p
				+ "2}] [WOOD_SWORD, " + apples + " [PotionEffect[type=ABSORPTION" + effect;
		assertEquals(given + "Tank class\n" + tank, run("Alex /morepvp class Tank", "inv Alex"));
		// An unknown class leaves the Tank kit as it was.
		assertEquals("[Alex] &9[MorePvP]&b You must input a valid class, see /MorePvP Classes\n" + tank, run("Alex /MorePvP Class Wizard", "inv Alex"));
		assertEquals("[Alex] &9[MorePvP]&bYou must input a valid term, see /MorePvP\n", run("Alex /MorePvP Kit Ninja"));
		assertEquals(given + "Ninja class\n[LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS] [DIAMOND_SWORD {FIRE_ASPECT=2}, "
				+ apples + " [PotionEffect[type=SPEED" + effect, run("Alex /MorePvP Class Ninja", "inv Alex"));
	}

	@Test
	void consoleIsGivenNothing() throws Exception {
		start(null);
		// From the console both lines are refused, so the usage line prints twice and no kit is
		// given.
		assertEquals("Usage: /MorePvP\n".repeat(2), run("/MorePvP Class Archer", "/MorePvP"));
	}

	@Test
	void dropIsCancelledOnlyWhileDropIsTrue() throws Exception {
		start(null);
		run("Alex /MorePvP Class Tank");
		assertEquals("Drop cancelled, kept WOOD_SWORD\n", run("drop Alex"));
		// The restarted server has a new player list, so Alex joins again with an empty inventory
		// before taking the Tank kit.
		start("    Drop: false\n");
		run("Alex /MorePvP Class Tank");
		assertEquals("Dropped WOOD_SWORD\n", run("drop Alex"));
	}

	@Test
	void deathRemovesEffectsAndKeepsDropsOnlyWhileDeathIsFalse() throws Exception {
		start(null);
		run("Alex /MorePvP Class Ninja");
		// With Death true, the drops and experience are emptied and every effect is gone; the stub
		// itself clears the inventory afterwards.
		assertEquals("Died, dropping [] and 0 exp\n[null, null, null, null] [] []\n", run("die Alex 30", "inv Alex"));
		start("    Death: false\n");
		run("Alex /MorePvP Class Tank");
		// With Death false, the kit drops, starting with the wooden sword, along with all 30
		// experience, yet the effects are still removed.
		assertTrue(run("die Alex 30", "inv Alex").matches("Died, dropping \\[WOOD_SWORD.* 30 exp\n.*\\[\\]\n"));
	}

	@Test
	void joinWelcomesThePlayer() throws Exception {
		start(null);
		assertEquals("[Alex] &bThis Server is Running &9[MorePvP]\n", run("join Alex"));
	}

	@Test
	void disableLogsNameAndVersion() throws Exception {
		start(null);
		List<String> logged = new ArrayList<>();
		// The filter returns the result of add, which is true, so records still log while each
		// message is collected.
		Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
		assertFalse(server.run("stop"));
		// Loggers are shared across the JVM, so the filter is removed before other tests run.
		Logger.getLogger("Minecraft").setFilter(null);
		assertEquals(List.of("MorePvP version 1.0 has been disabled."), logged);
	}
}
