// Stand-in for the Bukkit server API: chat colours, written as the section sign and a code.
package org.bukkit;

public enum ChatColor {
    RED('c'), GREEN('a');

    private static final char COLOR_CHAR = '\u00a7';
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Turns altColorChar before a colour or format code into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])",
                COLOR_CHAR + "$1");
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }
}
