/*
 * Reads message.yml from the data folder of the plugin registered as "LightGui" and copies eight
 * message texts into public static fields. getMessage must run before any field is read, and
 * calling it again reloads every field from the file. A key absent from the file leaves its field
 * null, because getString returns null when no value or default exists.
 */
package site.obroza.lightgui.lightgui.setting;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Message {
    public static String noPermissionAdd;
    public static String noPermissionCancel;
    public static String successAddObject;
    public static String successCancelObject;
    public static String repeatAddObject;
    public static String purchaseFailure;
    public static String purchaseSuccess;
    public static String noObject;

    public static void getMessage() {
        // The plugin is looked up by name at each call, so a plugin registered under a different
        // name gives null here and fails on the next line.
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File file = new File(LightGui.getDataFolder(), "message.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        noPermissionAdd = yamlConfiguration.getString("no-permission-add");
        noPermissionCancel = yamlConfiguration.getString("no-permission-cancel");
        successAddObject = yamlConfiguration.getString("success-add-object");
        successCancelObject = yamlConfiguration.getString("success-cancel-object");
        repeatAddObject = yamlConfiguration.getString("repeat-add-object");
        purchaseFailure = yamlConfiguration.getString("purchase-failure");
        purchaseSuccess = yamlConfiguration.getString("purchase-success");
        noObject = yamlConfiguration.getString("no-object");
    }
}
