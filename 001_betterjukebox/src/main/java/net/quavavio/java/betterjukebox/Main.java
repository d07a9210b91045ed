/*
 * Opens a disc-picker menu when a player with permission right-clicks a jukebox, then plays or
 * clears a record on that jukebox based on the chosen icon. onInteract filters the event and
 * builds an IconMenu of size 18, with mute items in slots 0, 8, 9 and 17 and discs in the others.
 * The click handler writes the choice back to the clicked block's state.
 */
package net.quavavio.java.betterjukebox;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Jukebox;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Registering this instance as a listener is what routes PlayerInteractEvent to onInteract.
	 */
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onInteract(final PlayerInteractEvent event) {
		// The menu opens only when all three nested checks pass: a block right-click, on a
		// jukebox, by a player holding bjukebox.use.
		if(event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
		if(event.getClickedBlock().getType().equals(Material.JUKEBOX)) {
			if(event.getPlayer().hasPermission("bjukebox.use")) {
				event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.CLICK, 1, 1);
				final ItemStack mute = new ItemStack(Material.REDSTONE_BLOCK, 1);
				ItemMeta mutem = mute.getItemMeta();
				mutem.setDisplayName(ChatColor.RED + "Mute");
				mute.setItemMeta(mutem);
				IconMenu menu = new IconMenu("Choose a disc:", 18, new IconMenu.OptionClickEventHandler() {
					@Override
					public void onOptionClick(IconMenu.OptionClickEvent e) {
						e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CLICK, 1, 1);
						// The block state is read again at click time through the captured final
						// event, not when the menu opens.
						Jukebox j = (Jukebox) event.getClickedBlock().getState();
						// The current record is cleared first, so a disc choice replaces the old
						// one and mute leaves the jukebox empty.
						j.setPlaying(null);
						j.update();
						// the mute item only stops playback
						if(e.getItem() != mute) {
						// The record comes from the clicked icon's material; for example, slot 2
						// sets RECORD_8.
						j.setPlaying(e.getItem().getType());
						j.update();
						}
						// Every click, including mute, marks the menu to be destroyed and closed.
						e.setWillDestroy(true);
						e.setWillClose(true);
					}}, this)
				.setOption(0, mute)
			    .setOption(9, mute)
			    .setOption(8, mute)
			    .setOption(17, mute)
				.setOption(1, new ItemStack(Material.RECORD_9, 1))
				.setOption(2, new ItemStack(Material.RECORD_8, 1))
				.setOption(3, new ItemStack(Material.RECORD_7, 1))
				.setOption(4, new ItemStack(Material.RECORD_6, 1))
				.setOption(5, new ItemStack(Material.RECORD_5, 1))
				.setOption(6, new ItemStack(Material.RECORD_4, 1))
				.setOption(7, new ItemStack(Material.RECORD_3, 1))
				.setOption(11, new ItemStack(Material.RECORD_12, 1))
				.setOption(12, new ItemStack(Material.RECORD_11, 1))
				.setOption(13, new ItemStack(Material.RECORD_10, 1))
				.setOption(14, new ItemStack(Material.GREEN_RECORD, 1))
				.setOption(15, new ItemStack(Material.GOLD_RECORD, 1));
				menu.open(event.getPlayer());			
			}
		}
		}
	}
	
}
