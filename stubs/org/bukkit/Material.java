// Stand-in for the Bukkit server API: the 1.12 materials that the plugin, its item.yml and the
// stand-in's examples use, with their numeric ids.
package org.bukkit;

public enum Material {
    AIR(0), CHEST(54), WORKBENCH(58), STAINED_GLASS_PANE(160), GREEN_SHULKER_BOX(232), RED_SHULKER_BOX(233),
    DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276), BREAD(297), PAINTING(321),
    EMERALD(388), GOLDEN_CARROT(396);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The material of that id, or null when none has it. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
