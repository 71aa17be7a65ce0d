// Stand-in for the Bukkit server API: a player who joined the stand-in server, standing in its world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player extends HumanEntity {
    private final World world;

    public Player(String name, boolean op, World world) {
        super(name, op);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location();
    }
}
