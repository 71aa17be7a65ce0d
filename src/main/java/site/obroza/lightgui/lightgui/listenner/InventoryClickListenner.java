/*
 * Routes inventory clicks in the plugin's menus. A click in an inventory with no holder, whose
 * clicked title matches one of four configured shop names, is first limited by raw slot. The glass
 * row and the buttons are always locked, and the stock area is locked for non-operators. The click
 * is then passed to each AssistantGui and MainGui handler, and each handler checks its own slot.
 * Any click while the main menu is on top is cancelled and passed to the four main-button
 * handlers.
 */
package site.obroza.lightgui.lightgui.listenner;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import site.obroza.lightgui.lightgui.setting.AssistantGui;
import site.obroza.lightgui.lightgui.setting.Item;
import site.obroza.lightgui.lightgui.setting.MainGui;
import site.obroza.lightgui.lightgui.setting.Message;

public class InventoryClickListenner implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (e.getClickedInventory() != null) {
            if (e.getInventory() != null) {
                if (e.getInventory().getTitle() != null) {
                    boolean isAssistant1 = e.getClickedInventory().getTitle().equalsIgnoreCase(Item.assistantname1);
                    boolean isAssistant2 = e.getClickedInventory().getTitle().equalsIgnoreCase(Item.assistantname2);
                    boolean isAssistant3 = e.getClickedInventory().getTitle().equalsIgnoreCase(Item.assistantname3);
                    boolean isAssistant4 = e.getClickedInventory().getTitle().equalsIgnoreCase(Item.assistantname4);
                    // AssistantGui.startGui creates its shops with a null holder, which is how
                    // they are told apart from other inventories that share the same title.
                    boolean pluginGui = e.getInventory().getHolder() == null;
                    if((isAssistant1 || isAssistant2 || isAssistant3 || isAssistant4) && pluginGui){
                        // Raw slots 36-44 are the glass row, 45 is the return item, and 51-53 are
                        // the yellow, green and red items. Slots 46-50 stay editable so that
                        // recipe items can be placed there.
                        if ((e.getRawSlot() >= 36 && e.getRawSlot() <= 45) || (e.getRawSlot() == 53) || (e.getRawSlot() == 52) || (e.getRawSlot() == 51)) {
                            e.setCancelled(true);
                        }

                        // Non-operators cannot move stock in 0-35, but the click still reaches
                        // clickgoods below, which makes the purchase.
                        if (e.getRawSlot() < 36 && e.getRawSlot() >= 0) {
                            if (!e.getWhoClicked().isOp()) {
                                e.setCancelled(true);
                            }
                        }
                        if(e.getRawSlot() == 52){
                            if (!e.getWhoClicked().isOp()) {
                                e.getWhoClicked().sendMessage(ChatColor.RED + Message.noPermissionAdd);
                            }
                        }
                        if(e.getRawSlot() == 53){
                            if (!e.getWhoClicked().isOp()) {
                                e.getWhoClicked().sendMessage(ChatColor.RED + Message.noPermissionCancel);
                            }
                        }


                        AssistantGui.clickgoods(e);
                        AssistantGui.clickGreenbutton(e);
                        AssistantGui.clickRedbutton(e);
                        MainGui.returnmain(e);
                    }


                    // The title tested here is the top inventory's, so clicks in the player's own
                    // inventory are also cancelled while the main menu is open.
                    if(e.getInventory().getTitle().equalsIgnoreCase(Item.mainname)){
                        e.setCancelled(true);
                        MainGui.clickbutton1(e);
                        MainGui.clickbutton2(e);
                        MainGui.clickbutton3(e);
                        MainGui.clickbutton4(e);

                    }
                }
            }
        }
    }
}
