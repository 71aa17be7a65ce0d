/*
 * Appends a cost section to an item's existing lore. It adds a header line, then one line per
 * recipe stack in the form name×amount, or a single placeholder line when the recipe is empty.
 */
package site.obroza.lightgui.lightgui.setting;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChargeLore {
    public static void setCostLore(ItemStack itemStack,List<ItemStack> recipelist){
        ItemMeta itemMeta = itemStack.getItemMeta();
        List<String> lorelist = new ArrayList<>();
        if(itemMeta.getLore() != null){
            lorelist = itemMeta.getLore();
        }
        lorelist.add("消耗:");
        if(recipelist.size() == 0){
            lorelist.add("     无");
        }else{
            for(ItemStack it : recipelist){
                String name;
                // Items without a custom name fall back to the material name, so a stack of 4
                // diamonds gives "    DIAMOND×4".
                if(it.getItemMeta().getDisplayName() != null){
                    name = it.getItemMeta().getDisplayName();
                }else{
                    name = it.getType().name();
                }
                int amount = it.getAmount();
                lorelist.add("    "+name+"×"+amount);
            }
        }
        itemMeta.setLore(lorelist);
        itemStack.setItemMeta(itemMeta);
    }
}
