// Stand-in for a Minecraft 1.12 server's start and console: loads the plugin named by plugin.yml
// and the ProtocolLib stand-in, enables them, turns lines on standard input into players' actions
// and disables the plugins at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.comphenix.protocol.ProtocolLib;

public class Console {
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    private final World world = new World();

    /** Loads ProtocolLib's stand-in and the plugin of plugin.yml into serverFolder/plugins, then enables them. */
    public Console(File serverFolder) throws IOException, ReflectiveOperationException {
        Bukkit.setPluginManager(new PluginManager());
        Map<String, Object> description;
        try (InputStream in = Console.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        File pluginsFolder = new File(serverFolder, "plugins");
        load(new ProtocolLib(), "ProtocolLib", pluginsFolder);
        String main = (String) description.get("main");
        load((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance(), (String) description.get("name"), pluginsFolder);
        for (JavaPlugin plugin : plugins) {
            plugin.onEnable();
        }
    }

    private void load(JavaPlugin plugin, String name, File pluginsFolder) {
        plugin.initialize(name, new File(pluginsFolder, name));
        Bukkit.getPluginManager().addPlugin(plugin);
        plugins.add(plugin);
    }

    public void stop() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            plugins.get(i).onDisable();
        }
    }

    /** The player who joined under that name, or null. */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /** Carries out one console line: join, give, interact, click or show. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        System.out.println("> " + line);
        try {
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op"), world));
                return;
            }
            if (!words[0].matches("give|interact|click|show")) {
                System.out.println("Unknown command: " + words[0]);
                return;
            }
            Player player = getPlayer(words[1]);
            if (player == null) {
                System.out.println("Unknown player: " + words[1]);
                return;
            }
            switch (words[0]) {
                case "give":
                    Material type = Material.valueOf(words[2]);
                    player.getInventory().addItem(new ItemStack(type, words.length > 3 ? Integer.parseInt(words[3]) : 1));
                    break;
                case "interact":
                    Material block = Material.getMaterial(Integer.parseInt(words[2]));
                    if (block == null) {
                        System.out.println("Unknown material: " + words[2]);
                        return;
                    }
                    Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(block)));
                    break;
                case "click":
                    click(player, Integer.parseInt(words[2]));
                    break;
                default:
                    show(player);
            }
        } catch (IllegalArgumentException e) {
            System.out.println("Unknown material or number: " + line);
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("Missing argument: " + line);
        }
    }

    /** The event goes to the listeners; when none cancelled it, the cursor and the clicked slot swap. */
    private void click(Player player, int rawSlot) {
        Inventory top = player.getOpenInventory();
        if (top == null) {
            System.out.println(player.getName() + " has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, top, rawSlot);
        Bukkit.getPluginManager().callEvent(event);
        Inventory clicked = event.getClickedInventory();
        if (!event.isCancelled() && clicked != null) {
            // A real server merges stacks of the same item and treats other kinds of click in
            // their own ways; here an uncancelled click always swaps the cursor with the clicked
            // slot.
            ItemStack cursor = player.getItemOnCursor();
            player.setItemOnCursor(event.getCurrentItem());
            clicked.setItem(event.getSlot(), cursor);
        }
    }

    private void show(Player player) {
        Inventory top = player.getOpenInventory();
        System.out.println(top == null ? "No inventory open" : "Open: " + top.getTitle());
        if (top != null) {
            print(top);
        }
        System.out.println("Cursor: " + describe(player.getItemOnCursor()));
        System.out.println("Own inventory:");
        print(player.getInventory());
        for (ItemStack item : world.getGround()) {
            System.out.println("On the ground: " + describe(item));
        }
    }

    private static void print(Inventory inventory) {
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                System.out.println("  " + i + ": " + describe(inventory.getItem(i)));
            }
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        String name = item.getItemMeta().getDisplayName();
        List<String> lore = item.getItemMeta().getLore();
        return item.getType() + " x" + item.getAmount() + (name == null ? "" : " \"" + name + "\"") + (lore == null ? "" : " " + lore);
    }

    /** The first argument is the server folder, target/server by default. */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        Console console = new Console(new File(args.length > 0 ? args[0] : "target/server"));
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            console.run(line);
        }
        console.stop();
    }
}
