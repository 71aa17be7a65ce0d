/*
 * Builds and drives the shop inventories. startGui lays out a 54-slot shop in this order: stock at
 * the slot named in each save.yml entry whose code starts with the shop title, a glass row at
 * 36-44, the return item at 45, recipe slots 46-50 left empty, and the yellow, green and red items
 * at 51-53. The click handlers act on that layout. The green item stores each new stock item with
 * the recipe found in 46-50, the red item deletes the stock matching the item in hand, and a click
 * on stock buys it by taking its recipe from the player. Entries are read from disk again on each
 * call.
 */
package site.obroza.lightgui.lightgui.setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import site.obroza.lightgui.lightgui.manager.FileManager;

public class AssistantGui {
    /***
     * 创建商城UI
     * @param title 商城的名称
     * @return 返回创建好的商城UI的Inventory
     */
    public static Inventory startGui(String title){
        // The null holder is what InventoryClickListenner's holder check looks for.
        Inventory jiaoyiGui = Bukkit.createInventory(null,54,title);
        List<String> itemlist = new ArrayList<>();
        if(FileManager.reload() != null){
            itemlist = FileManager.reload();
        }


        if(itemlist.size() != 0){
            for(String item:itemlist){
                // The code is split on ":" and then at its last " ", so a title may hold spaces but
                // no colon. "Shop 7:..." is placed in slot 7, and a slot that is not a number makes
                // parseInt throw.
                String code = item.split(":")[0];
                if(code.substring(0,code.lastIndexOf(" ")).equals(title)){
                    //属于此Gui的商品
                    int i = Integer.parseInt(code.substring(code.lastIndexOf(" ")+1));
                    // Only the part before the first "/" is the item, so recipe parts are not
                    // placed in the shop.
                    String string = item.split(":")[1].split("/")[0];
                    jiaoyiGui.setItem(i,Dependence.GetItemStack(string));
                }
            }
        }

        ItemStack GreenBotton = new ItemStack(Material.GREEN_SHULKER_BOX);
        ItemStack YellowBotton = new ItemStack(Material.GOLDEN_CARROT);
        ItemStack RedBotton = new ItemStack(Material.RED_SHULKER_BOX);
        ItemStack returnitemStack = new ItemStack(Material.PAINTING);
        Button.onReturnLore(returnitemStack);
        Button.onGreenBotton(GreenBotton);
        Button.onRedBotton(RedBotton);
        Button.onYellowBotton(YellowBotton);

        jiaoyiGui.setItem(52,GreenBotton);
        jiaoyiGui.setItem(45,returnitemStack);
        jiaoyiGui.setItem(53,RedBotton);
        jiaoyiGui.setItem(51,YellowBotton);

        ItemStack BlackGlass = new ItemStack(Material.STAINED_GLASS_PANE);
        // Row 36-44 is the glass bar, 45 holds the return item, and 46-50 stay empty for recipe
        // items.
        for(int i =36;i<=44;i++){
            jiaoyiGui.setItem(i,BlackGlass);
        }

        return jiaoyiGui;
    }

    /***
     * 移除商品
     * @param e 商城UI的点击事件
     */
    public static void clickRedbutton(InventoryClickEvent e){
        /**
         * 需要操作员权限
         */
        if(e.getRawSlot() == 53 ){
            // Matches by type id only. The first slot in 0-35 whose item has the same type as the
            // item in hand is removed under the code "<title> <slot>". Message.noObject is sent when
            // nothing matches.
            if(e.getWhoClicked().isOp()){
                ItemStack iteminhand = e.getWhoClicked().getItemInHand();
                for(int i = 0;i<=35;i++) {
                    if(e.getInventory().getItem(i) != null){
                        if(e.getWhoClicked().getItemInHand() != null){
                            if(iteminhand.getTypeId() == e.getInventory().getItem(i).getTypeId()){
                                // The title comes from the clicked inventory, so this code matches
                                // the "<title> <slot>" codes written by clickGreenbutton.
                                FileManager.remove(e.getClickedInventory().getTitle() + " " + i);
                                e.getWhoClicked().sendMessage(ChatColor.RED + Message.successCancelObject);
                                FileManager.reload();
                                return;
                            }
                        }
                    }
                }
                e.getWhoClicked().sendMessage(ChatColor.RED + Message.noObject);
            }

        }
    }

    /***
     * 添加商品
     * @param e 商城UI的点击事件
     */
    public static void clickGreenbutton(InventoryClickEvent e){
        /***
         * 需要操作员权限
         */
        if(e.getRawSlot() == 52){
            if(e.getWhoClicked().isOp()){
                //获取所有物品
                List<String> stringlist = FileManager.reload();
                List<ItemStack> itemlist = new ArrayList<>();
                //创造出商城所有物品的ItemStack
                for(String string:stringlist){
                    // Stored entries are decoded only to skip stock that already has one. contains
                    // uses ItemStack.equals, and an entry without ":" throws here.
                    itemlist.add(Dependence.GetItemStack(string.split(":")[1].split("/")[0]));
                }


                //循环存货
                for(int i = 0;i<=35;i++){
                    //存货物品不为空且与现有物品不相同
                    if(e.getInventory().getItem(i) != null && !itemlist.contains(e.getInventory().getItem(i))){
                        //获取配方,获取完添加物品信息
                        List<ItemStack> recipeItem = new ArrayList<>();
                        // Slots 46-50 form the recipe area. Empty slots are skipped, so a recipe
                        // holds zero to five stacks.
                        for(int j = 46;j<=50;j++){
                            if(e.getInventory().getItem(j) != null){
                                recipeItem.add(e.getInventory().getItem(j));
                            }
                        }

                        // With an empty recipe the item is still stored, and clickgoods then gives
                        // it away with no cost.
                        ChargeLore.setCostLore(e.getInventory().getItem(i),recipeItem);

                        //添加商品至文件
                        FileManager.add(e.getClickedInventory().getTitle()+" "+i,e.getInventory().getItem(i),recipeItem);
                        //发送信息
                        e.getWhoClicked().sendMessage(ChatColor.GREEN+Message.successAddObject);

                        FileManager.reload();
                    }
                }

            }
        }
    }

    /***
     * 购买商品
     * @param e 商城UI的点击事件
     */
    public static void clickgoods(InventoryClickEvent e){
        //判断点击的栏位是0-35
        if(e.getRawSlot() >= 0 && e.getRawSlot() <= 35){

            //获取点击者的背包
            Player player = (Player) e.getWhoClicked();
            PlayerInventory inventory = player.getInventory();
            //获取点击的物品的code

            String clickcode = e.getInventory().getTitle()+" "+ e.getRawSlot();

            // Empty slots are ignored. The code is rebuilt from the top inventory's title and the
            // raw slot, matching the "<title> <slot>" codes written by clickGreenbutton.
            if(e.getInventory().getItem(e.getRawSlot()) != null){
                //获取文档内的所有code
                List<String> itemlist = FileManager.reload();

                for(String string:itemlist){
                    String code = string.split(":")[0];
                    if(code.equals(clickcode)){
                        //解析配方
                        List<String> recipe = new ArrayList<>(Arrays.asList(string.split("/")));
                        recipe.remove(0);
                        // No recipe means the item is free. continue moves on, so a second entry
                        // with the same code is handled too.
                        // What does not fit in a full inventory is dropped at the player's feet.
                        if(recipe.size() == 0){
                            for(ItemStack left:inventory.addItem(e.getCurrentItem()).values()){
                                player.getWorld().dropItem(player.getLocation(),left);
                            }
                            e.getWhoClicked().sendMessage(ChatColor.GREEN+Message.purchaseSuccess);
                            continue;
                        }
                        //检查配方
                        for(String singlerecipe:recipe){
                            // The purchase fails if any recipe part decodes to null, or if the
                            // player holds less than its stored amount. All parts are checked
                            // before anything is taken.
                            ItemStack recipeitem = Dependence.GetItemStack(singlerecipe);
                            if(recipeitem == null || !e.getWhoClicked().getInventory().containsAtLeast(recipeitem, recipeitem.getAmount())){
                                //不包含配方的某一物品
                                e.getWhoClicked().sendMessage(ChatColor.RED+Message.purchaseFailure);
                                return;
                            }

                        }

                        // Parts are decoded again and removed only after every check has passed,
                        // so a failed purchase takes nothing.
                        for(String singlerecipe:recipe){
                            ItemStack recipeitem = Dependence.GetItemStack(singlerecipe);
                            inventory.removeItem(recipeitem);
                        }


                        // The player receives the clicked stack as shown in the shop. Any part
                        // that does not fit is dropped at the player's location.
                        for(ItemStack left:inventory.addItem(e.getCurrentItem()).values()){
                            player.getWorld().dropItem(player.getLocation(),left);
                        }
                        e.getWhoClicked().sendMessage(ChatColor.GREEN+Message.purchaseSuccess);



                    }
                }
            }



        }
    }
}
