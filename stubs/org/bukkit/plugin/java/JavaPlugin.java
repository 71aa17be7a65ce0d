// Stand-in for the Bukkit server API: the base of a plugin, with its name and data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;

    /** Used by the stand-in server's start when it loads the plugin. */
    public final void initialize(String name, File dataFolder) {
        this.name = name;
        this.dataFolder = dataFolder;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    /** Copies that resource of the plugin's classpath into the data folder; keeps an existing file unless replace. */
    @Override
    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        if (out.exists() && !replace) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("No resource " + resourcePath + " in " + name);
            }
            dataFolder.mkdirs();
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The plugin keeps no config.yml, so there is nothing to re-read. */
    @Override
    public void reloadConfig() {
    }
}
