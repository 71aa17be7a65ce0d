// Stand-in for the Bukkit server API: a player who joined the stand-in server.
package org.bukkit.entity;

public class Player extends HumanEntity {
    public Player(String name, boolean op) {
        super(name, op);
    }
}
