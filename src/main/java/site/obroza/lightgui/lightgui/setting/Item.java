/*
 * Holds settings from item.yml as public static fields shared across the plugin. getItem reloads
 * them from the plugin data folder, and Manager.load calls it once at startup. Inventory titles
 * are compared against mainname and the four assistant names, and the return button takes its
 * display name from returnname. A missing key leaves a string field null and an int field zero.
 */
package site.obroza.lightgui.lightgui.setting;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Item {
    public static String bname1,bname2,bname3,bname4;
    public static int bid1,bid2,bid3,bid4;
    public static int bslot1,bslot2,bslot3,bslot4;
    /**
     * Shops are identified by a case-insensitive title match, so two shops configured with the
     * same name cannot be told apart.
     */
    public static String assistantname1,assistantname2,assistantname3,assistantname4,mainname,returnname;
    public static int mainblock;
    public static void getItem(){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File file = new File(LightGui.getDataFolder(),"item.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        bname1 = yamlConfiguration.getString("main.button.button1.name");
        bname2 = yamlConfiguration.getString("main.button.button2.name");
        bname3 = yamlConfiguration.getString("main.button.button3.name");
        bname4 = yamlConfiguration.getString("main.button.button4.name");
        bid1 = yamlConfiguration.getInt("main.button.button1.id");
        bid2 = yamlConfiguration.getInt("main.button.button2.id");
        bid3 = yamlConfiguration.getInt("main.button.button3.id");
        bid4 = yamlConfiguration.getInt("main.button.button4.id");
        bslot1 = yamlConfiguration.getInt("main.button.button1.slot");
        bslot2 = yamlConfiguration.getInt("main.button.button2.slot");
        bslot3 = yamlConfiguration.getInt("main.button.button3.slot");
        bslot4 = yamlConfiguration.getInt("main.button.button4.slot");
        assistantname1 = yamlConfiguration.getString("assistant.assistant1.name");
        assistantname2 = yamlConfiguration.getString("assistant.assistant2.name");
        assistantname3 = yamlConfiguration.getString("assistant.assistant3.name");
        assistantname4 = yamlConfiguration.getString("assistant.assistant4.name");
        mainname = yamlConfiguration.getString("main.name");
        returnname = yamlConfiguration.getString("returnmain.name");
        mainblock = yamlConfiguration.getInt("main.block");
    }
}
