/*
 * Reads and rewrites the goods list stored under the key "Item" in save.yml in the plugin data
 * folder. Each entry is a single string of the form "code:item/recipe1/recipe2/.../". Callers
 * build the code as "<title> <slot>", and each part is the text returned by Dependence.ItemData.
 * Every method loads the file from disk again, so no state is kept between calls.
 */
package site.obroza.lightgui.lightgui.manager;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

import site.obroza.lightgui.lightgui.setting.Dependence;

public class FileManager {

    /***
     * 获取所有商品
     * @return 所有商品的列表，并转换为一个List<String>
     */
    public static List<String> reload(){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File file = new File(LightGui.getDataFolder(),"save.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        // Bukkit's getStringList returns an empty list rather than null when the key is absent.
        return yamlConfiguration.getStringList("Item");
    }

    /***
     * 添加商品
     * @param code 商品对应的代码，用来代指某个槽位的物品
     * @param itemStack 商品的ItemStack物品堆
     * @param recipeitem 商品的配方，用列表形式将ItemStack存住
     */
    public static void add(String code,ItemStack itemStack,List<ItemStack> recipeitem){
        //获取保存文件
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File file = new File(LightGui.getDataFolder(),"save.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        //获取文件内保存的商品
        List<String> itemlist = yamlConfiguration.getStringList("Item");
        //获取加入商品和配方的ItemStack的Data
        String item = Dependence.ItemData(itemStack);
        StringBuffer buffer = new StringBuffer();
        for(ItemStack it:recipeitem){
            buffer.append(Dependence.ItemData(it) +"/");
        }
        // Each recipe part ends with "/", so an item with recipes A and B becomes "item/A/B/" and
        // one with no recipe becomes "item/". String.split drops the trailing empty part, so
        // clickgoods sees an empty recipe for the latter.
        item = item+ "/" +buffer;
        //将转换后的item加入保存文件中
        itemlist.add(code+":" +item);
        yamlConfiguration.set("Item", itemlist);
        try {
            yamlConfiguration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LightGui.reloadConfig();
    }

    /***
     * 移除商品
     * @param code 需要移除的商品代码
     */
    public static void remove(String code){
        Plugin LightGui = Bukkit.getPluginManager().getPlugin("LightGui");
        File file = new File(LightGui.getDataFolder(),"save.yml");
        YamlConfiguration yamlConfiguration = YamlConfiguration.loadConfiguration(file);
        List<String> itemlist = yamlConfiguration.getStringList("Item");
        Iterator<String> iterator = itemlist.iterator();
        while(iterator.hasNext()){
            String item = iterator.next();
            // The colon in the prefix keeps "Shop 1" from matching "Shop 12:". Every matching
            // entry is removed, and the file is saved after each one.
            if(item.startsWith(code+":")){
               iterator.remove();
               yamlConfiguration.set("Item", itemlist);
               try {
                   yamlConfiguration.save(file);
               } catch (IOException e) {
                   e.printStackTrace();
               }
            }
        }
    }
}
