package net.quavavio.java.physicboom;

import org.bukkit.event.entity.EntityChangeBlockEvent;

/**
 * Breaks the block of the given change event naturally.
 */
class BreakBlockTask implements Runnable {
	/**
	 * Holds the event so that its block is only looked up when the task runs.
	 */
	final EntityChangeBlockEvent event;
	final Main main;

	BreakBlockTask(Main main, EntityChangeBlockEvent event) {
		this.main = main;
		this.event = event;
	}

	@Override
	public void run() {
		event.getBlock().breakNaturally();
	}
}
