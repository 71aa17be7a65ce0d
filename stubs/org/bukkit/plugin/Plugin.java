// Stand-in for the Bukkit server API: a plugin as the server and other plugins see it.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    String getName();

    File getDataFolder();

    void saveResource(String resourcePath, boolean replace);

    void reloadConfig();

    void onEnable();

    void onDisable();
}
