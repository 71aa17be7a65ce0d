// Stand-in for the Bukkit server API: a stack of one material, with an amount and its meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(int typeId) {
        this(Material.getMaterial(typeId));
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.getId();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of the meta. */
    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    /** Keeps a copy of the meta. */
    public void setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
    }

    /** The same type and meta, amount aside. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && type == stack.type && meta.equals(stack.meta);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, meta);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta.clone();
        return copy;
    }
}
