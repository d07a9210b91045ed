package net.quavavio.java.physicboom;

import org.bukkit.event.entity.EntityChangeBlockEvent;

/**
 * Breaks the block of the given change event naturally.
 */
class MainClosure implements Runnable {
	final EntityChangeBlockEvent event;
	final Main main;

	MainClosure(Main main, EntityChangeBlockEvent event) {
		this.main = main;
		this.event = event;
	}

	@Override
	public void run() {
		event.getBlock().breakNaturally();
	}
}
