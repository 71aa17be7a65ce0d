// Stand-in for the Bukkit server API: a player's own 36 slots.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {
    public PlayerInventory(HumanEntity owner) {
        super(owner, 36, "Inventory");
    }
}
