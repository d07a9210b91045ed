/*
 * A fixed metadata value carrying a string, owned by the given plugin.
 */
package net.quavavio.java.physicboom;

import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

class PhysicBoomMetadata extends FixedMetadataValue {

	PhysicBoomMetadata(Plugin plugin, String value) {
		super(plugin, value);
	}
}
