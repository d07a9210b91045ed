/*
 * Checks that a permitted right-click on a jukebox opens a disc menu whose slot 13 makes that
 * jukebox play RECORD_10. It uses a deep-stubbed Server and captures the IconMenu as it registers
 * itself.
 */
package net.quavavio.java.betterjukebox;

import static org.mockito.Mockito.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class MainTest {

	@Test
	public void pickedDiscPlays() {
		Server server = mock(Server.class, RETURNS_DEEP_STUBS);
		Bukkit.setServer(server);
		PlayerInteractEvent interact = mock(PlayerInteractEvent.class, RETURNS_DEEP_STUBS);
		when(interact.getAction()).thenReturn(Action.RIGHT_CLICK_BLOCK);
		when(interact.getClickedBlock().getType()).thenReturn(Material.JUKEBOX);
		when(interact.getPlayer().hasPermission("bjukebox.use")).thenReturn(true);
		Main main = new Main();
		main.onInteract(interact);
		ArgumentCaptor<IconMenu> menu = ArgumentCaptor.forClass(IconMenu.class);
		verify(server).registerEvents(menu.capture(), eq(main));
		InventoryClickEvent click = mock(InventoryClickEvent.class, RETURNS_DEEP_STUBS);
		// Deep stubs return the same mock for a repeated call with equal arguments, so this is the
		// menu's own inventory when the menu was built with them, which passes its identity check.
		doReturn(server.createInventory(null, 18, "Choose a disc:")).when(click).getInventory();
		when(click.getRawSlot()).thenReturn(13);
		menu.getValue().onInventoryClick(click);
		verify(interact.getClickedBlock().getState()).setPlaying(Material.RECORD_10);
	}
}
