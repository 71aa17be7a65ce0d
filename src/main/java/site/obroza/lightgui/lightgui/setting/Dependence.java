package site.obroza.lightgui.lightgui.setting;

import java.io.IOException;

import org.bukkit.inventory.ItemStack;

import com.comphenix.protocol.utility.StreamSerializer;

/**
 * Turns an item into text for save.yml and back through ProtocolLib. save.yml entries are split on
 * ":" and "/", so the Base64 text has its "/" written as "_" and its line breaks dropped.
 */
public class Dependence {

    public static String ItemData(ItemStack itemStack){
        try {
            String data = StreamSerializer.getDefault().serializeItemStack(itemStack);
            return data.replace("/","_").replace("\r","").replace("\n","");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /***
     * @param data ItemData给出的文本
     * @return 对应的物品,文本无法读取时为null
     */
    public static ItemStack GetItemStack(String data){
        try {
            return StreamSerializer.getDefault().deserializeItemStack(data.replace("_","/"));
        } catch (IOException e) {
            return null;
        }
    }
}
