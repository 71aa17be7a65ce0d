// Stand-in for the Bukkit server API: the stand-in server's one world, which keeps the stacks
// dropped on its ground.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    private final List<ItemStack> ground = new ArrayList<>();

    public void dropItem(Location location, ItemStack item) {
        ground.add(item.clone());
    }

    /** Stand-in only: the stacks on the ground, oldest first. */
    public List<ItemStack> getGround() {
        return ground;
    }
}
