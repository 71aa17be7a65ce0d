// Stand-in for the ProtocolLib plugin: the stand-in server loads it under the name ProtocolLib, so
// that plugins which look for it find it. It does nothing when enabled.
package com.comphenix.protocol;

import org.bukkit.plugin.java.JavaPlugin;

public class ProtocolLib extends JavaPlugin {
}
