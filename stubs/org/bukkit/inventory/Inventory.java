// Stand-in for the Bukkit server API: numbered slots that each hold a stack or nothing.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private static final int MAX_STACK = 64;
    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public int getSize() {
        return items.length;
    }

    /** The stack in that slot itself, or null when it is empty. */
    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /**
     * Adds copies: first onto similar stacks up to a full stack, then into empty slots. Gives what did
     * not fit, by the index of its stack among the arguments.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int n = 0; n < stacks.length; n++) {
            ItemStack stack = stacks[n];
            int left = stack.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                if (stack.isSimilar(items[i])) {
                    int moved = Math.min(left, MAX_STACK - items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() + moved);
                    left -= moved;
                }
            }
            for (int i = 0; i < items.length && left > 0; i++) {
                if (items[i] == null) {
                    items[i] = stack.clone();
                    items[i].setAmount(Math.min(left, MAX_STACK));
                    left -= items[i].getAmount();
                }
            }
            if (left > 0) {
                leftover.put(n, stack.clone());
                leftover.get(n).setAmount(left);
            }
        }
        return leftover;
    }

    /** Takes each stack's amount from the similar stacks. */
    public void removeItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                if (stack.isSimilar(items[i])) {
                    int taken = Math.min(left, items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() - taken);
                    left -= taken;
                    if (items[i].getAmount() == 0) {
                        items[i] = null;
                    }
                }
            }
        }
    }

    /** Whether the similar stacks hold at least that amount together. */
    public boolean containsAtLeast(ItemStack item, int amount) {
        int found = 0;
        for (ItemStack stack : items) {
            if (item.isSimilar(stack)) {
                found += stack.getAmount();
            }
        }
        return found >= amount;
    }
}
