// Stand-in for ProtocolLib's StreamSerializer: writes an item's type, amount, display name and lore
// as bytes, as Base64 text with the standard alphabet, and reads them back.
package com.comphenix.protocol.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StreamSerializer {
    private static final StreamSerializer DEFAULT = new StreamSerializer();

    public static StreamSerializer getDefault() {
        return DEFAULT;
    }

    /**
     * Only these four values are written; ProtocolLib's own serializer writes the item's whole NBT
     * data, so enchantments and other meta it keeps are lost here.
     */
    public String serializeItemStack(ItemStack stack) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        ItemMeta meta = stack.getItemMeta();
        out.writeInt(stack.getTypeId());
        out.writeInt(stack.getAmount());
        out.writeBoolean(meta.getDisplayName() != null);
        if (meta.getDisplayName() != null) {
            out.writeUTF(meta.getDisplayName());
        }
        List<String> lore = meta.getLore();
        out.writeInt(lore == null ? -1 : lore.size());
        if (lore != null) {
            for (String line : lore) {
                out.writeUTF(line);
            }
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** Throws IOException when the text is not an item written by serializeItemStack. */
    public ItemStack deserializeItemStack(String input) throws IOException {
        DataInputStream in;
        try {
            in = new DataInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(input)));
        } catch (IllegalArgumentException e) {
            throw new IOException("Not Base64: " + input, e);
        }
        Material type = Material.getMaterial(in.readInt());
        if (type == null) {
            throw new IOException("Unknown item type in " + input);
        }
        ItemStack stack = new ItemStack(type, in.readInt());
        ItemMeta meta = stack.getItemMeta();
        if (in.readBoolean()) {
            meta.setDisplayName(in.readUTF());
        }
        int lines = in.readInt();
        if (lines >= 0) {
            List<String> lore = new ArrayList<>();
            for (int i = 0; i < lines; i++) {
                lore.add(in.readUTF());
            }
            meta.setLore(lore);
        }
        stack.setItemMeta(meta);
        return stack;
    }
}
