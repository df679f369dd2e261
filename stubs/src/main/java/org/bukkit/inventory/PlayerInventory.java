// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	/** Helmet, chestplate, leggings, boots. */
	public final ItemStack[] armour = new ItemStack[4];
	public final List<ItemStack> items = new ArrayList<>();

	public void clear() {
		Arrays.fill(armour, null);
		items.clear();
	}

	public void setHelmet(ItemStack item) {
		armour[0] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[1] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[2] = item;
	}

	public void setBoots(ItemStack item) {
		armour[3] = item;
	}

	public void addItem(ItemStack item) {
		// Appends without merging into like stacks or any slot limit, unlike Bukkit.
		items.add(item);
	}
}
