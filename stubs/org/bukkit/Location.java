// Stand-in for the Bukkit server API: a place in a world. The stand-in world has no places apart.
package org.bukkit;

public class Location {
}
