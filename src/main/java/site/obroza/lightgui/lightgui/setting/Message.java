package site.obroza.lightgui.lightgui.setting;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Message {
    public static String s1;
    public static String s2;
    public static String s3;
    public static String s4;
    public static String s5;
    public static String s6;
    public static String s7;
    public static String s8;

    /**
     * Reads every message from message.yml in the plugin data folder. A missing key leaves its
     * field null.
     */
    public static void getMessage() {
        // Needs a loaded plugin named LightGui, otherwise this is null.
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File file = new File(LightGui.getDataFolder(), "message.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        s1 = yamlConfiguration.getString("no-permission-add");
        s2 = yamlConfiguration.getString("no-permission-cancel");
        s3 = yamlConfiguration.getString("success-add-object");
        s4 = yamlConfiguration.getString("success-cancel-object");
        s5 = yamlConfiguration.getString("repeat-add-object");
        s6 = yamlConfiguration.getString("purchase-failure");
        s7 = yamlConfiguration.getString("purchase-success");
        s8 = yamlConfiguration.getString("no-object");
    }
}
