// Stand-in for the Bukkit server API: a click on a raw slot of a player's open view, where the
// open inventory's slots come first and the player's own 36 slots after them.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final Inventory top;
    private final int rawSlot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory top, int rawSlot) {
        this.whoClicked = whoClicked;
        this.top = top;
        this.rawSlot = rawSlot;
    }

    public Inventory getInventory() {
        return top;
    }

    /** The inventory that holds the raw slot, or null when it lies outside the view. */
    public Inventory getClickedInventory() {
        if (rawSlot >= 0 && rawSlot < top.getSize()) {
            return top;
        }
        if (rawSlot >= top.getSize() && rawSlot < top.getSize() + whoClicked.getInventory().getSize()) {
            return whoClicked.getInventory();
        }
        return null;
    }

    /** The raw slot's index in the clicked inventory. */
    public int getSlot() {
        return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ItemStack getCurrentItem() {
        Inventory clicked = getClickedInventory();
        return clicked == null ? null : clicked.getItem(getSlot());
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
