/*
 * Drives the plugin end to end through a Console that replays text lines ("join", "interact",
 * "click", "give") against a server rooted in a fresh temporary folder, while System.out is
 * captured so console output and player messages can be searched. Before each test the console
 * starts and two players join. run returns only what was printed since its previous call, so each
 * assertion sees the output of its own steps. Most shop tests begin with listSword, then read
 * save.yml back through FileManager.reload and decode the saved text with Dependence.GetItemStack.
 */
package site.obroza.lightgui.lightgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import site.obroza.lightgui.lightgui.manager.FileManager;
import site.obroza.lightgui.lightgui.setting.AssistantGui;
import site.obroza.lightgui.lightgui.setting.Dependence;
import site.obroza.lightgui.lightgui.setting.Item;
import site.obroza.lightgui.lightgui.setting.Message;
import standin.Console;

/** Starts the plugin in the stand-in server, as its console does, and plays an op "Op" and a player "Bob". */
public class LightGuiTest {
    /**
     * The lore the listed sword must carry: a heading line, then, indented, the cost's material
     * and amount, here the 3 diamonds that listSword puts in a cost slot.
     */
    private static final List<String> SWORD_LORE = Arrays.asList("消耗:", "    DIAMOND×3");

    /**
     * A new empty root for each test, so the default files are written again and save.yml starts
     * with no goods; otherwise goods listed in one test would show up in the next.
     */
    @Rule
    public TemporaryFolder server = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private Console console;
    private String started;

    @Before
    public void start() throws Exception {
        // Redirected before the Console is created, so whatever is printed while it starts is
        // captured.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        console = new Console(server.getRoot());
        // The trailing "op" makes Op an op; Bob stays a plain player, which the permission tests
        // rely on.
        started = run("join Op op", "join Bob");
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /** Runs the console lines and gives what was printed since the last call. */
    private String run(String... lines) throws Exception {
        for (String line : lines) {
            console.run(line);
        }
        // Reset after reading, so the next call returns only its own output; run() with no lines
        // just collects what came in between, as after console.stop.
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    private Player player(String name) {
        return console.getPlayer(name);
    }

    private void openShop(String name) throws Exception {
        run("interact " + name + " " + Item.mainblock, "click " + name + " " + Item.bslot1);
    }

    /** The op puts a diamond sword in slot 0 of the first shop and 3 diamonds in slot 46, then presses green. */
    private String listSword() throws Exception {
        // Raw slots from 54 up are the player's own inventory counted from 0: the sword is given
        // first and lands in own slot 0 (raw 54), the diamonds in own slot 1 (raw 55). Each pair
        // of clicks picks a stack up and sets it in shop slot 0 or cost slot 46.
        openShop("Op");
        return run("give Op DIAMOND_SWORD", "give Op DIAMOND 3", "click Op 54", "click Op 0", "click Op 55", "click Op 46",
                "click Op 52");
    }

    @Test
    public void enableWritesDefaultFilesAndLoadsSettings() {
        for (String name : new String[] {"message.yml", "item.yml", "save.yml"}) {
            assertTrue(name, new File(server.getRoot(), "plugins/LightGui/" + name).isFile());
        }
        assertEquals("轻量商城", Item.mainname);
        assertEquals("商品上架成功", Message.successAddObject);
        assertTrue(started.contains("ProtocolLib依赖加载成功"));
    }

    @Test
    public void disableSaysUnloaded() throws Exception {
        console.stop();
        assertTrue(run().contains("插件成功卸载"));
    }

    @Test
    public void rightClickOnMainBlockOpensMainMenu() throws Exception {
        run("interact Bob " + Item.mainblock);
        Inventory menu = player("Bob").getOpenInventory();
        assertEquals(Item.mainname, menu.getTitle());
        assertEquals(27, menu.getSize());
        assertEquals(Item.bid4, menu.getItem(Item.bslot4).getTypeId());
        assertEquals(Item.assistantname4, menu.getItem(Item.bslot4).getItemMeta().getDisplayName());
        assertEquals(Collections.singletonList("点击打开杂货商店"), menu.getItem(Item.bslot4).getItemMeta().getLore());
        // The menu has 27 slots and four buttons, so the other 27 - 4 = 23 must be glass panes.
        int glass = 0;
        for (int i = 0; i < 27; i++) {
            glass += menu.getItem(i).getType() == Material.STAINED_GLASS_PANE ? 1 : 0;
        }
        assertEquals(23, glass);
    }

    @Test
    public void otherBlocksAndLeftClicksOpenNothing() throws Exception {
        // A chest is not the main block, and the left click is built by hand and sent through the
        // plugin manager; a null open inventory shows neither opened a menu.
        run("interact Bob " + Material.CHEST.getId());
        Block mainBlock = new Block(Material.getMaterial(Item.mainblock));
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player("Bob"), Action.LEFT_CLICK_BLOCK, mainBlock));
        assertNull(player("Bob").getOpenInventory());
    }

    @Test
    public void mainMenuButtonsOpenTheirShopsAndNothingIsTaken() throws Exception {
        int[] slots = {Item.bslot1, Item.bslot2, Item.bslot3, Item.bslot4};
        String[] shops = {Item.assistantname1, Item.assistantname2, Item.assistantname3, Item.assistantname4};
        // Each round reopens the main menu so every button is tried from the same start, and the
        // empty cursor shows neither click moved a menu item to the op.
        for (int n = 0; n < 4; n++) {
            run("interact Op " + Item.mainblock, "click Op 0", "click Op " + slots[n]);
            assertNull(player("Op").getItemOnCursor());
            assertEquals(shops[n], player("Op").getOpenInventory().getTitle());
        }
    }

    @Test
    public void returnButtonReopensMainMenu() throws Exception {
        openShop("Bob");
        run("click Bob 45");
        assertEquals(Item.mainname, player("Bob").getOpenInventory().getTitle());
    }

    @Test
    public void opListsGoodsWithTheirCost() throws Exception {
        String said = listSword();
        List<String> saved = FileManager.reload();
        assertEquals(1, saved.size());
        // An entry reads "<shop name> <slot>:<item>/<cost>…". Splitting on ":" and "/" works only
        // because ItemData turns "/" into "_", so fields[0] is the sword and fields[1] the diamond
        // cost.
        assertTrue(saved.get(0).startsWith(Item.assistantname1 + " 0:"));
        String[] fields = saved.get(0).split(":")[1].split("/");
        // The saved sword equals what the shop shows, so the cost lore is saved with the item.
        assertEquals(player("Op").getOpenInventory().getItem(0), Dependence.GetItemStack(fields[0]));
        assertEquals(SWORD_LORE, Dependence.GetItemStack(fields[0]).getItemMeta().getLore());
        assertEquals(new ItemStack(Material.DIAMOND, 3), Dependence.GetItemStack(fields[1]));
        assertTrue(said.contains("[Op] " + ChatColor.GREEN + Message.successAddObject));
    }

    @Test
    public void shopShowsItsOwnGoodsAndButtons() throws Exception {
        listSword();
        openShop("Bob");
        Inventory shop = player("Bob").getOpenInventory();
        assertEquals(Material.DIAMOND_SWORD, shop.getItem(0).getType());
        assertEquals(SWORD_LORE, shop.getItem(0).getItemMeta().getLore());
        for (int i = 36; i <= 44; i++) {
            assertEquals(Material.STAINED_GLASS_PANE, shop.getItem(i).getType());
        }
        assertEquals(Item.returnname, shop.getItem(45).getItemMeta().getDisplayName());
        assertEquals(Material.GOLDEN_CARROT, shop.getItem(51).getType());
        assertEquals(Material.GREEN_SHULKER_BOX, shop.getItem(52).getType());
        assertEquals(Material.RED_SHULKER_BOX, shop.getItem(53).getType());
        run("click Bob 45", "click Bob " + Item.bslot2);
        assertNull(player("Bob").getOpenInventory().getItem(0));
        // The shop name holds a space, yet the good must show in slot 3 of that shop, so the
        // number after the last space is the slot.
        FileManager.add("武器 商店 3", new ItemStack(Material.BREAD), Collections.<ItemStack>emptyList());
        assertEquals(Material.BREAD, AssistantGui.startGui("武器 商店").getItem(3).getType());
    }

    @Test
    public void playerBuysGoodsByPayingTheirCost() throws Exception {
        listSword();
        openShop("Bob");
        String said = run("give Bob DIAMOND 5", "click Bob 0");
        PlayerInventory bob = player("Bob").getInventory();
        // Bob's 5 diamonds pay the cost of 3, leaving 2, and the sword goes to the first empty
        // slot, own slot 1.
        assertEquals(new ItemStack(Material.DIAMOND, 2), bob.getItem(0));
        assertEquals(player("Bob").getOpenInventory().getItem(0), bob.getItem(1));
        assertTrue(said.contains("[Bob] " + ChatColor.GREEN + Message.purchaseSuccess));
        // Bob takes the sword out and fills his inventory: the next sword bought is dropped at his feet.
        run("click Bob 55", "give Bob BREAD 2240", "give Bob DIAMOND 3", "click Bob 0");
        // Raw 55 moved the sword to the cursor, leaving 35 empty slots; 35 × 64 = 2240 bread fills
        // them, and the 3 new diamonds join slot 0, making 5. After paying, 2 remain and the
        // sword, with no room, must lie on the ground.
        assertEquals(new ItemStack(Material.DIAMOND, 2), bob.getItem(0));
        assertEquals(Collections.singletonList(player("Bob").getItemOnCursor()), player("Bob").getWorld().getGround());
    }

    @Test
    public void opDelistsTheGoodOfTheHeldType() throws Exception {
        listSword();
        // Op's own slot 0 is empty after listSword, so the new sword lands there and is read as
        // the held item.
        String said = run("give Op DIAMOND_SWORD", "click Op 53");
        assertTrue(FileManager.reload().isEmpty());
        assertTrue(said.contains("[Op] " + ChatColor.RED + Message.successCancelObject));
    }

    @Test
    public void shopSlotsStayLockedButTheCostSlots() throws Exception {
        listSword();
        openShop("Bob");
        for (String name : new String[] {"Bob", "Op"}) {
            for (int slot : new int[] {36, 44, 51, 52, 53, 45}) {
                run("click " + name + " " + slot);
                assertNull(name + " took slot " + slot, player(name).getItemOnCursor());
            }
        }
        openShop("Bob");
        openShop("Op");
        // Bob's 1 diamond is short of 3, so clicking the sword buys nothing; raw 54 then picks the
        // diamond up and 47 sets it in a cost slot. Op taking the sword from his view must leave
        // Bob's view unchanged.
        run("give Bob DIAMOND", "click Bob 0", "click Bob 54", "click Bob 47", "click Op 0");
        assertEquals(Material.DIAMOND, player("Bob").getOpenInventory().getItem(47).getType());
        assertEquals(Material.DIAMOND_SWORD, player("Bob").getOpenInventory().getItem(0).getType());
        assertEquals(Material.DIAMOND_SWORD, player("Op").getItemOnCursor().getType());
    }

    @Test
    public void itemDataRoundTripsWithoutSeparators() {
        ItemStack item = new ItemStack(Material.GOLD_INGOT, 3);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("???金锭");
        // The data must still hold no ":" or "/", the separators of save.yml entries.
        meta.setLore(Arrays.asList("消耗:", "a/b"));
        item.setItemMeta(meta);
        String data = Dependence.ItemData(item);
        assertFalse(data, data.contains(":") || data.contains("/") || data.contains("\n"));
        assertEquals(item, Dependence.GetItemStack(data));
        assertNull(Dependence.GetItemStack("not item data"));
    }

    @Test
    public void nonOpCanNeitherListNorDelist() throws Exception {
        listSword();
        openShop("Bob");
        // Bread set straight into Bob's view gives green something to list, yet as a non-op he is
        // refused, as for red.
        player("Bob").getOpenInventory().setItem(1, new ItemStack(Material.BREAD));
        String said = run("click Bob 52", "give Bob DIAMOND_SWORD", "click Bob 53");
        assertEquals(1, FileManager.reload().size());
        assertTrue(said.contains("[Bob] " + ChatColor.RED + Message.noPermissionAdd));
        assertTrue(said.contains("[Bob] " + ChatColor.RED + Message.noPermissionCancel));
    }

    @Test
    public void greenLeavesSavedGoodsAlone() throws Exception {
        listSword();
        // Green again with the sword still in slot 0 must neither save it twice nor add its cost
        // lore again.
        run("click Op 52");
        assertEquals(1, FileManager.reload().size());
        assertEquals(SWORD_LORE, player("Op").getOpenInventory().getItem(0).getItemMeta().getLore());
    }

    @Test
    public void redWithNoGoodOfTheHeldTypeSaysSo() throws Exception {
        listSword();
        String said = run("give Op BREAD", "click Op 53");
        assertEquals(1, FileManager.reload().size());
        assertTrue(said.contains("[Op] " + ChatColor.RED + Message.noObject));
    }

    @Test
    public void buyingNeedsTheWholeCostUnlessThereIsNone() throws Exception {
        listSword();
        // The op takes the diamonds back out of the cost slots and lists bread in slot 1 for nothing.
        run("click Op 46", "give Op BREAD", "click Op 54", "click Op 1", "click Op 52");
        openShop("Bob");
        // Bob's 2 diamonds are one short of the sword's 3, so nothing is taken; the bread costs
        // nothing and is given with the diamonds untouched.
        String said = run("give Bob DIAMOND 2", "click Bob 0");
        PlayerInventory bob = player("Bob").getInventory();
        assertEquals(new ItemStack(Material.DIAMOND, 2), bob.getItem(0));
        assertNull(bob.getItem(1));
        assertTrue(said.contains("[Bob] " + ChatColor.RED + Message.purchaseFailure));
        run("click Bob 1");
        assertEquals(Material.BREAD, bob.getItem(1).getType());
        assertEquals(new ItemStack(Material.DIAMOND, 2), bob.getItem(0));
    }

    @Test
    public void removeLeavesLongerSlotCodesAlone() {
        // "T 1" is a prefix of "T 12"; removing it must leave "T 12".
        FileManager.add("T 1", new ItemStack(Material.BREAD), Collections.<ItemStack>emptyList());
        FileManager.add("T 12", new ItemStack(Material.BREAD), Collections.<ItemStack>emptyList());
        FileManager.remove("T 1");
        assertEquals(1, FileManager.reload().size());
        assertTrue(FileManager.reload().get(0).startsWith("T 12:"));
    }
}
