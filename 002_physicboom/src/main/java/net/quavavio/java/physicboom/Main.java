/*
 * Launches some blocks hit by chosen explosions as falling blocks, and can stop those blocks from
 * settling. onEnable loads the config, which sets the allowed entity types, the launch count and
 * block-stay. onExplode launches up to that many blocks with random velocity and tags each one
 * with meta. onLand finds tagged falling blocks when block-stay is false, cancels their placement,
 * plays a step sound and schedules a BreakBlockTask.
 */
package net.quavavio.java.physicboom;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {

	public ArrayList<EntityType> allowedEntities = new ArrayList<EntityType>();

	public Random rand = new Random();
	private PhysicBoomMetadata meta = new PhysicBoomMetadata(this, "PhysicBoom");

	public boolean blockstay = false;
	public int amountOfEntities = 5;

	public void onEnable() {
		saveDefaultConfig();
		loadConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getLogger().info("PhysicBoom v" + this.getDescription().getVersion() + " enabled.");
	}

	public void loadConfig() {
		FileConfiguration c = getConfig();
		blockstay = c.getBoolean("block-stay");
		amountOfEntities = c.getInt("entity-count");

		if (c.getBoolean("tnt")) {
			allowedEntities.add(EntityType.PRIMED_TNT);
		}
		if (c.getBoolean("tnt-minecart")) {
			allowedEntities.add(EntityType.MINECART_TNT);
		}
		if (c.getBoolean("creeper")) {
			allowedEntities.add(EntityType.CREEPER);
		}
		if (c.getBoolean("fireball")) {
			allowedEntities.add(EntityType.FIREBALL);
		}
	}

	public void onDisable() {
		Bukkit.getLogger().info("PhysicBoom v" + this.getDescription().getVersion() + " disabled.");
	}

	@EventHandler
	public void onExplode(EntityExplodeEvent event) {
		if (allowedEntities.contains(event.getEntityType())) {
			// A fresh count for each explosion. With entity-count 5 and 12 blocks in the blast,
			// the first 5 blocks in list order are launched and the other 7 are left alone.
			int entitiesLeft = amountOfEntities;
			for (Block b : event.blockList()) {
				if (entitiesLeft != 0) {
					entitiesLeft--;
					FallingBlock f = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
					// nextDouble gives values in [0,1), so launched blocks never move down or
					// toward negative x or z.
					Vector v = new Vector(rand.nextDouble(), rand.nextDouble(), rand.nextDouble());
					f.setVelocity(v);
					f.setMetadata("physicboom", meta);
					// Clearing the source block leaves only the falling copy.
					b.setType(Material.AIR);
				}
			}
		}
	}

	@EventHandler
	public void onLand(EntityChangeBlockEvent event) {
		if (blockstay == false && event.getEntity() instanceof FallingBlock) {
			for (MetadataValue m : event.getEntity().getMetadata("physicboom")) {
				// Reacts only to metadata whose value equals the name given to meta.
				if (m.value().equals("PhysicBoom")) {
					FallingBlock f = (FallingBlock) event.getEntity();
					f.setDropItem(false);
					event.getBlock().getWorld().playEffect(event.getBlock().getLocation(), Effect.STEP_SOUND,
							f.getMaterial());
					event.setCancelled(true);
					// Because the event is cancelled, the block is broken later in a task the
					// scheduler runs, not inside this handler.
					Bukkit.getScheduler().runTask(this, new BreakBlockTask(this, event));
				}
			}
		}
	}
}
