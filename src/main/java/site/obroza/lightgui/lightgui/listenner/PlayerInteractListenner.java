package site.obroza.lightgui.lightgui.listenner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import site.obroza.lightgui.lightgui.setting.Item;
import site.obroza.lightgui.lightgui.setting.MainGui;

/**
 * Opens the main menu when a player right-clicks the block whose id is main.block in item.yml.
 * Other blocks and other actions are left as they are.
 */
public class PlayerInteractListenner implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (e.getClickedBlock().getTypeId() == Item.mainblock) {
                // The block's own use must not take the place of the menu.
                e.setCancelled(true);
                e.getPlayer().openInventory(MainGui.openMainInventory());
            }
        }
    }
}
