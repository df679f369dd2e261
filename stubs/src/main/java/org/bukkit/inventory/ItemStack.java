// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		// Prints as "BOW {ARROW_DAMAGE=2}", not in Bukkit's ItemStack{...} form.
		return type + (amount == 1 ? "" : " x" + amount) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
