/*
 * Builds three preset PvP kits on a player. Each method first removes every active potion effect
 * and empties the inventory, then puts armor straight into the four armor slots, adds a weapon
 * (and for the archer a bow and arrows), grants one long-lasting potion effect and adds 32 golden
 * apples. The kits differ only in gear, enchantments and effect, and each call replaces what the
 * player had, so calling one after another leaves just the last kit.
 */
package me.More.PvP;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Classes {
	public void Archer(Player player, Material material, int amount){
		PlayerInventory inv = player.getInventory();
		for (PotionEffect effect : player.getActivePotionEffects())
			player.removePotionEffect(effect.getType());
		// Clearing before anything is added keeps old items from taking slots or stacking with the
		// kit's items.
		inv.clear();
		// Protection level for all four armor pieces; addEnchantment rejects levels above an
		// enchantment's maximum or enchantments that do not fit the item, so any change must stay
		// within those limits.
		int level = 1;
		// Every gear stack below is built from this, so each holds a single item whatever the
		// caller passes.
		amount = 1;
		//Items
		ItemStack arrow = new ItemStack(Material.ARROW, 64);
		ItemStack bow = new ItemStack(Material.BOW, amount);
		ItemStack sword =  new ItemStack(Material.IRON_SWORD, amount);
		ItemStack helm = new ItemStack(Material.CHAINMAIL_HELMET, amount);
		ItemStack chest = new ItemStack(Material.CHAINMAIL_CHESTPLATE, amount);
		ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS, amount);
		ItemStack leg = new ItemStack(Material.CHAINMAIL_LEGGINGS, amount);
		//Enchants
		bow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
		sword.addEnchantment(Enchantment.KNOCKBACK,1);
		//Enchant and set
		helm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setHelmet(helm);
		chest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setChestplate(chest);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setBoots(boots);
		leg.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setLeggings(leg);
		//Give Items
		player.getInventory().addItem(bow);
		player.getInventory().addItem(sword);
		// The night vision added next lasts 1000000000 ticks at amplifier 0, the effect's first
		// level.
		player.getInventory().addItem(arrow);
		//Potion effects
		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1000000000, 0));
		//Golden Apples
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		// Four stacks of 8 give 32 golden apples in all; addItem may merge them into shared slots.
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
	}
	public void Tank(Player player, Material material, int amount){
		PlayerInventory inv = player.getInventory();
		for (PotionEffect effect : player.getActivePotionEffects())
			player.removePotionEffect(effect.getType());
		inv.clear();
		// Level 2 protection here, against level 1 on the archer's chainmail.
		int level = 2;
		amount = 1;
		//Items
		ItemStack sword =  new ItemStack(Material.WOOD_SWORD, amount);
		ItemStack helm = new ItemStack(Material.DIAMOND_HELMET, amount);
		ItemStack chest = new ItemStack(Material.DIAMOND_CHESTPLATE, amount);
		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, amount);
		ItemStack leg = new ItemStack(Material.DIAMOND_LEGGINGS, amount);
		//Enchants and set
		helm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setHelmet(helm);
		chest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setChestplate(chest);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setBoots(boots);
		leg.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, level);
		player.getInventory().setLeggings(leg);

		player.getInventory().addItem(sword);
		//Potion effects
		player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1000000000, 0));
		//Golden Apples
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));

	}
	public void Ninja(Player player, Material material, int amount){
		PlayerInventory inv = player.getInventory();
		for (PotionEffect effect : player.getActivePotionEffects())
			player.removePotionEffect(effect.getType());
		inv.clear();
		// Here level sets the sword's fire aspect; the leather armor gets no enchantment.
		int level = 2;
		amount = 1;
		//Items
		ItemStack sword =  new ItemStack(Material.DIAMOND_SWORD, amount);
		ItemStack helm = new ItemStack(Material.LEATHER_HELMET, amount);
		ItemStack chest = new ItemStack(Material.LEATHER_CHESTPLATE, amount);
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, amount);
		ItemStack leg = new ItemStack(Material.LEATHER_LEGGINGS, amount);
		//Enchants and set
		sword.addEnchantment(Enchantment.FIRE_ASPECT, level);
		player.getInventory().setHelmet(helm);
		player.getInventory().setChestplate(chest);
		player.getInventory().setBoots(boots);
		player.getInventory().setLeggings(leg);

		player.getInventory().addItem(sword);
		//Potion effects
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000000, 0));
		//Golden Apples
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));
		inv.addItem(new ItemStack (Material.GOLDEN_APPLE, 8));

	}

}
