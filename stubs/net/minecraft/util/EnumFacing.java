// Stand-in for Minecraft 1.8's EnumFacing (the host): the side of a block that was clicked.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
