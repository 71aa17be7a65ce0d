/*
 * Styles the shop and menu button ItemStacks in place, using item.yml. Each method reloads
 * item.yml from the plugin data folder, sets a display name and a one-line lore on the stack's
 * ItemMeta, and writes the meta back. Writing it back is required because Bukkit's getItemMeta
 * returns a copy. The red, green and yellow names come from item.yml. The return item and the four
 * main buttons take their names from Item's static fields, so Item.getItem must have run first.
 */
package site.obroza.lightgui.lightgui.setting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class Button {
    public static void onRedBotton(ItemStack itemStack){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File itemconfig = new File(LightGui.getDataFolder(),"item.yml");
        FileConfiguration doitemconfig = YamlConfiguration.loadConfiguration(itemconfig);

        ItemMeta itemMeta = itemStack.getItemMeta();
        List<String> lore = new ArrayList<>();
        // If the lore key is missing, getString returns null and the lore list holds a null entry.
        lore.add(doitemconfig.getString("red.lore"));
        itemMeta.setDisplayName(doitemconfig.getString("red.name"));
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
    }
    public static void onGreenBotton(ItemStack itemStack){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File itemconfig = new File(LightGui.getDataFolder(),"item.yml");
        FileConfiguration doitemconfig = YamlConfiguration.loadConfiguration(itemconfig);

        ItemMeta itemMeta = itemStack.getItemMeta();
        List<String> lore = new ArrayList<>();
        lore.add(doitemconfig.getString("green.lore"));
        itemMeta.setDisplayName(doitemconfig.getString("green.name"));
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
    }
    public static void onYellowBotton(ItemStack itemStack){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File itemconfig = new File(LightGui.getDataFolder(),"item.yml");
        FileConfiguration doitemconfig = YamlConfiguration.loadConfiguration(itemconfig);

        ItemMeta itemMeta = itemStack.getItemMeta();
        List<String> lore = new ArrayList<>();
        lore.add(doitemconfig.getString("yellow.lore"));
        itemMeta.setDisplayName(doitemconfig.getString("yellow.name"));
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
    }
    public static void onReturnLore(ItemStack itemStack){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File itemconfig = new File(LightGui.getDataFolder(),"item.yml");
        FileConfiguration doitemconfig = YamlConfiguration.loadConfiguration(itemconfig);

        ItemMeta returnitemmeta = itemStack.getItemMeta();
        List<String> lore = new ArrayList<>();
        lore.add(doitemconfig.getString("returnmain.lore"));
        returnitemmeta.setLore(lore);
        // Unlike the other buttons, the name comes from Item.returnname, which is loaded once at
        // startup, while the lore is read fresh from item.yml.
        returnitemmeta.setDisplayName(Item.returnname);
        itemStack.setItemMeta(returnitemmeta);
    }
    /**
     * Styles the four main-menu buttons in one pass. The argument order decides which shop name
     * each button receives.
     */
    public static void onMainLore( ItemStack it1, ItemStack it2,ItemStack it3,ItemStack it4){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File itemconfig = new File(LightGui.getDataFolder(),"item.yml");
        FileConfiguration doitemconfig = YamlConfiguration.loadConfiguration(itemconfig);

        ItemMeta itemMeta1 = it1.getItemMeta();
        ItemMeta itemMeta2 = it2.getItemMeta();
        ItemMeta itemMeta3 = it3.getItemMeta();
        ItemMeta itemMeta4 = it4.getItemMeta();

        // Each button takes the title of the shop it stands for, the same title startGui and
        // InventoryClickListenner match against. Its lore comes from main.button.buttonN.lore.
        itemMeta1.setDisplayName(Item.assistantname1);
        itemMeta2.setDisplayName(Item.assistantname2);
        itemMeta3.setDisplayName(Item.assistantname3);
        itemMeta4.setDisplayName(Item.assistantname4);
        List<String> lore1 = new ArrayList<>();
        List<String> lore2 = new ArrayList<>();
        List<String> lore3 = new ArrayList<>();
        List<String> lore4 = new ArrayList<>();
        lore1.add(doitemconfig.getString("main.button.button1.lore"));
        lore2.add(doitemconfig.getString("main.button.button2.lore"));
        lore3.add(doitemconfig.getString("main.button.button3.lore"));
        lore4.add(doitemconfig.getString("main.button.button4.lore"));
        itemMeta1.setLore(lore1);
        itemMeta2.setLore(lore2);
        itemMeta3.setLore(lore3);
        itemMeta4.setLore(lore4);
        it1.setItemMeta(itemMeta1);
        it2.setItemMeta(itemMeta2);
        it3.setItemMeta(itemMeta3);
        it4.setItemMeta(itemMeta4);
    }
}
