// Stand-in for the Bukkit 1.8 API, which no registry here serves: each nested class
// stands for a Bukkit package, with only the members that the plugins call.
package org;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

public class bukkit {

	public static class Bukkit {
		static Server server;

		public static void setServer(Server server) {
			Bukkit.server = server;
		}

		public static Logger getLogger() {
			return server.getLogger();
		}

		public static Inventory createInventory(Object owner, int size, String title) {
			return server.createInventory(owner, size, title);
		}

		public static Server getPluginManager() {
			return server;
		}

		public static Server getScheduler() {
			return server;
		}
	}

	/** The server, also its plugin manager and scheduler. */
	public interface Server {
		Logger getLogger();
		Inventory createInventory(Object owner, int size, String title);
		void registerEvents(Listener listener, Plugin plugin);
		void runTask(Plugin plugin, Runnable task);
	}

	public enum Material {
		AIR, JUKEBOX, REDSTONE_BLOCK, GOLD_RECORD, GREEN_RECORD, RECORD_3, RECORD_4, RECORD_5, RECORD_6, RECORD_7, RECORD_8, RECORD_9, RECORD_10, RECORD_11, RECORD_12
	}

	public enum Sound {
		CLICK
	}

	public enum Effect {
		STEP_SOUND
	}

	public enum ChatColor {
		RED
	}

	public interface Location {
	}

	public interface World {
		FallingBlock spawnFallingBlock(Location location, Material material, byte data);
		void playEffect(Location location, Effect effect, Object data);
	}

	public interface block {
		interface Block {
			Material getType();
			void setType(Material type);
			byte getData();
			World getWorld();
			Location getLocation();
			Jukebox getState();
			boolean breakNaturally();
		}

		interface Jukebox {
			void setPlaying(Material record);
			boolean update();
		}
	}

	public interface entity {
		enum EntityType {
			PRIMED_TNT, MINECART_TNT, CREEPER, FIREBALL
		}

		interface Entity {
			void setVelocity(Vector velocity);
			List<MetadataValue> getMetadata(String key);
			void setMetadata(String key, MetadataValue value);
		}

		interface FallingBlock extends Entity {
			Material getMaterial();
			void setDropItem(boolean drop);
		}

		interface Player {
			boolean hasPermission(String name);
			Location getLocation();
			void playSound(Location location, Sound sound, float volume, float pitch);
			void openInventory(Inventory inventory);
			void closeInventory();
		}
	}

	public interface event {
		@interface EventHandler {
		}

		interface Listener {
		}

		class HandlerList {
			/**
			 * Empty in this stub, so the listener stays registered, whereas Bukkit removes it from
			 * every handler list.
			 */
			public static void unregisterAll(Listener listener) {
			}
		}

		interface block {
			enum Action {
				RIGHT_CLICK_BLOCK
			}
		}

		interface player {
			interface PlayerInteractEvent {
				Action getAction();
				Block getClickedBlock();
				Player getPlayer();
			}
		}

		interface entity {
			interface EntityExplodeEvent {
				EntityType getEntityType();
				List<Block> blockList();
			}

			interface EntityChangeBlockEvent {
				Entity getEntity();
				Block getBlock();
				void setCancelled(boolean cancel);
			}
		}

		interface inventory {
			interface InventoryClickEvent {
				Inventory getInventory();
				int getRawSlot();
				Player getWhoClicked();
				void setCancelled(boolean cancel);
			}
		}
	}

	public interface inventory {
		interface Inventory {
			void setItem(int index, ItemStack item);
		}

		class ItemStack {
			Material type;
			ItemMeta meta = new ItemMeta();

			/**
			 * The amount is dropped here, unlike Bukkit, which keeps it as the stack size.
			 */
			public ItemStack(Material type, int amount) {
				this.type = type;
			}

			public Material getType() {
				return type;
			}

			public ItemMeta getItemMeta() {
				return meta;
			}

			public void setItemMeta(ItemMeta meta) {
				this.meta = meta;
			}
		}

		interface meta {
			class ItemMeta {
				String displayName;

				public void setDisplayName(String name) {
					displayName = name;
				}
			}
		}
	}

	public interface metadata {
		interface MetadataValue {
			Object value();
		}

		class FixedMetadataValue implements MetadataValue {
			Object value;

			/**
			 * The owning plugin is ignored in this stub, while Bukkit's FixedMetadataValue keeps
			 * it as the owner.
			 */
			public FixedMetadataValue(Plugin owningPlugin, Object value) {
				this.value = value;
			}

			public Object value() {
				return value;
			}
		}
	}

	public interface util {
		class Vector {
			double x, y, z;

			public Vector(double x, double y, double z) {
				this.x = x;
				this.y = y;
				this.z = z;
			}
		}
	}

	public interface configuration {
		interface file {
			class FileConfiguration extends Properties {
				public boolean getBoolean(String path) {
					return Boolean.parseBoolean(getProperty(path));
				}

				/**
				 * A missing key throws NumberFormatException here, while Bukkit's getInt gives 0.
				 */
				public int getInt(String path) {
					return Integer.parseInt(getProperty(path));
				}

				public String getVersion() {
					return getProperty("version");
				}
			}
		}
	}

	public interface plugin {
		interface Plugin {
		}

		interface java {
			class JavaPlugin implements Plugin {
				public void onEnable() {
				}

				public void onDisable() {
				}

				/**
				 * Does nothing here, while Bukkit copies the bundled config.yml into the data
				 * folder when none exists.
				 */
				public void saveDefaultConfig() {
				}

				/**
				 * Reads a fresh copy from the classpath on each call, while Bukkit keeps one
				 * loaded configuration.
				 */
				public FileConfiguration getConfig() {
					return load("/config.yml");
				}

				public FileConfiguration getDescription() {
					return load("/plugin.yml");
				}

				FileConfiguration load(String name) {
					FileConfiguration file = new FileConfiguration();
					try {
						file.load(getClass().getResourceAsStream(name));
					} catch (IOException e) {
						throw new IllegalStateException(e);
					}
					return file;
				}
			}
		}
	}
}
