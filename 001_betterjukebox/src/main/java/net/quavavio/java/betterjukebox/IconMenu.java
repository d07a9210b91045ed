/*
 * Builds a fixed-size inventory menu of icons and turns clicks on it into callbacks. The
 * constructor creates the inventory and registers the menu as a listener. setOption fills a slot
 * in both the inventory and a parallel icon array. onInventoryClick maps a click back to its icon,
 * passes the handler a fresh OptionClickEvent, and then acts on the close and destroy flags that
 * the handler set.
 */
package net.quavavio.java.betterjukebox;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class IconMenu implements Listener {

	OptionClickEventHandler handler;
	Inventory inventory;
	ItemStack[] optionIcons;

	public IconMenu(String name, int size, OptionClickEventHandler handler, Plugin plugin) {
		this.handler = handler;
		inventory = Bukkit.createInventory(null, size, name);
		optionIcons = new ItemStack[size];
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	IconMenu setOption(int position, ItemStack icon) {
		optionIcons[position] = icon;
		inventory.setItem(position, icon);
		return this;
	}

	void open(Player player) {
		player.openInventory(inventory);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (event.getInventory() == inventory) {
			// Cancelling stops the player taking or moving the icon, and it runs before the slot
			// check, so any click in this menu's view is blocked.
			event.setCancelled(true);
			int slot = event.getRawSlot();
			// Raw slots outside the menu size, and empty slots, fire no callback.
			if (slot >= 0 && slot < optionIcons.length && optionIcons[slot] != null) {
				OptionClickEvent e = new OptionClickEvent((Player) event.getWhoClicked(), optionIcons[slot]);
				handler.onOptionClick(e);
				if (e.willClose) {
					event.getWhoClicked().closeInventory();
				}
				if (e.willDestroy) {
					HandlerList.unregisterAll(this);
				}
			}
		}
	}

	interface OptionClickEventHandler {
		void onOptionClick(OptionClickEvent event);
	}

	class OptionClickEvent {
		Player player;
		ItemStack item;
		boolean willClose;
		boolean willDestroy;

		OptionClickEvent(Player clicker, ItemStack icon) {
			player = clicker;
			item = icon;
		}

		Player getPlayer() {
			return player;
		}

		ItemStack getItem() {
			return item;
		}

		void setWillClose(boolean close) {
			willClose = close;
		}

		void setWillDestroy(boolean destroy) {
			willDestroy = destroy;
		}
	}
}
