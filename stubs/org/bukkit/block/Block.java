// Stand-in for the Bukkit server API: a block in the world, known by its material.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private final Material type;

    public Block(Material type) {
        this.type = type;
    }

    public int getTypeId() {
        return type.getId();
    }
}
