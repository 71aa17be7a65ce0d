/*
 * Plugin entry point that publishes itself through a static field and hands enable and disable
 * work to Manager.
 */
package site.obroza.lightgui.lightgui;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import site.obroza.lightgui.lightgui.manager.Manager;

public final class LightGui extends JavaPlugin {

    public static Plugin plugin;

    @Override
    public void onEnable() {
        // Plugin startup logic
        plugin = this;
        // Must follow the assignment above, because each Manager copies LightGui.plugin when it is
        // built.
        Manager.getInstance().load();
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        Manager.getInstance().disable();
    }
}
