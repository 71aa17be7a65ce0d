/*
 * Runs plugin startup. It registers the click and interact listeners, copies the default resource
 * files when save.yml is missing, and loads the static settings in Message and Item. It then
 * reports on the console whether ProtocolLib is present. getInstance builds a new Manager on each
 * call, and each instance copies LightGui.plugin when it is constructed, so it must be called
 * after onEnable has set that field.
 */
package site.obroza.lightgui.lightgui.manager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

import site.obroza.lightgui.lightgui.LightGui;
import site.obroza.lightgui.lightgui.listenner.InventoryClickListenner;
import site.obroza.lightgui.lightgui.listenner.PlayerInteractListenner;
import site.obroza.lightgui.lightgui.setting.Item;
import site.obroza.lightgui.lightgui.setting.Message;

public class Manager {
    Plugin plugin = LightGui.plugin;
    public void load(){
        //监听器绑定
        Bukkit.getPluginManager().registerEvents(new InventoryClickListenner(),plugin);
        Bukkit.getPluginManager().registerEvents(new PlayerInteractListenner(),plugin);
        //文件存在与否判断
        if(!new File(plugin.getDataFolder(),"save.yml").exists()){
            plugin.saveResource("message.yml",false);
            plugin.saveResource("item.yml",false);
            plugin.saveResource("save.yml",false);

        }
        //属性初始化
        Message.getMessage();
        Item.getItem();

        if(Bukkit.getPluginManager().getPlugin("ProtocolLib") == null){
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&lLight&c&lGui &7ProtocolLib依赖加载失败,无法正常使用本插件"));
        }else{
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&lLight&c&lGui &7ProtocolLib依赖加载成功"));
        }
    }
    public void disable(){
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&lLight&c&lGui &7插件成功卸载"));
    }

    public static Manager getInstance(){
        return new Manager();
    }
}
