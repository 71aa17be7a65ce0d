// Stand-in for the Bukkit server API: a player in the world, with its own inventory, the inventory
// it has open and the item on its cursor.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity implements InventoryHolder {
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private Inventory openInventory;
    private ItemStack itemOnCursor;

    public HumanEntity(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Slot 0 of the player's inventory, or air when it is empty. */
    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(0);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** The inventory open above the player's own, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public ItemStack getItemOnCursor() {
        return itemOnCursor;
    }

    public void setItemOnCursor(ItemStack item) {
        itemOnCursor = item;
    }
}
