/*
 * Builds a single-chest menu with four button items at configured slots and glass panes in every
 * other slot, then handles clicks on it. Each clickbutton method takes a click event and, when the
 * raw slot matches its button slot, closes the clicker's view and opens the assistant menu
 * returned for one of four titles. The returnmain method does the reverse: a click on slot 45 in
 * an inventory titled with any assistant name reopens a newly built main menu. All methods are
 * static, and the menu is rebuilt on every call rather than kept.
 */
package site.obroza.lightgui.lightgui.setting;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MainGui {

    public static Inventory openMainInventory() {
        // A chest inventory built this way has 27 slots, indexed 0 to 26, which is the range the
        // fill loop below walks.
        Inventory inventory = Bukkit.createInventory(null, InventoryType.CHEST, Item.mainname);

        ItemStack itemStack1 = new ItemStack(Item.bid1);
        ItemStack itemStack2 = new ItemStack(Item.bid2);
        ItemStack itemStack3 = new ItemStack(Item.bid3);
        ItemStack itemStack4 = new ItemStack(Item.bid4);

        Button.onMainLore(itemStack1, itemStack2, itemStack3, itemStack4);
        // If two button slots share a number, the later setItem wins; for example, equal bslot1
        // and bslot2 leave only itemStack2 there.
        inventory.setItem(Item.bslot1, itemStack1);
        inventory.setItem(Item.bslot2, itemStack2);
        inventory.setItem(Item.bslot3, itemStack3);
        inventory.setItem(Item.bslot4, itemStack4);
        ItemStack itemStackpane = new ItemStack(Material.STAINED_GLASS_PANE);
        // Fill the remaining empty slots of the chest with glass panes
        for (int i = 0; i <= 26; i++) {
            // Only slots still null after the buttons are placed get a pane, and one pane stack is
            // reused for every such slot.
            if (inventory.getItem(i) == null) {
                inventory.setItem(i, itemStackpane);
            }
        }

        return inventory;

    }

    public static void clickbutton1(InventoryClickEvent e) {
        // Only the raw slot is checked, not the inventory title, so the caller must dispatch here
        // only for clicks in the main menu.
        if (e.getRawSlot() == Item.bslot1) {
            e.getWhoClicked().closeInventory();
            e.getWhoClicked().openInventory(AssistantGui.startGui(Item.assistantname1));

        }
    }

    public static void clickbutton2(InventoryClickEvent e) {
        if (e.getRawSlot() == Item.bslot2) {
            e.getWhoClicked().closeInventory();
            e.getWhoClicked().openInventory(AssistantGui.startGui(Item.assistantname2));

        }
    }

    public static void clickbutton3(InventoryClickEvent e) {
        if (e.getRawSlot() == Item.bslot3) {
            e.getWhoClicked().closeInventory();
            e.getWhoClicked().openInventory(AssistantGui.startGui(Item.assistantname3));

        }
    }

    public static void clickbutton4(InventoryClickEvent e) {
        if (e.getRawSlot() == Item.bslot4) {
            e.getWhoClicked().closeInventory();
            e.getWhoClicked().openInventory(AssistantGui.startGui(Item.assistantname4));

        }
    }


    public static void returnmain(InventoryClickEvent e) {
        // Titles are matched ignoring case, so a title differing only in letter case still counts
        // as an assistant menu.
        boolean isAssistant1 = e.getInventory().getTitle().equalsIgnoreCase(Item.assistantname1);
        boolean isAssistant2 = e.getInventory().getTitle().equalsIgnoreCase(Item.assistantname2);
        boolean isAssistant3 = e.getInventory().getTitle().equalsIgnoreCase(Item.assistantname3);
        boolean isAssistant4 = e.getInventory().getTitle().equalsIgnoreCase(Item.assistantname4);
        // Slot 45 is the "back" button in the assistant menus
        if ((e.getRawSlot() == 45) && (isAssistant1 || isAssistant2 || isAssistant3 || isAssistant4)) {
            e.getWhoClicked().closeInventory();
            e.getWhoClicked().openInventory(openMainInventory());
        }
    }
}
