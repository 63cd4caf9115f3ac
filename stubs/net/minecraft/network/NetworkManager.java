// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.network;

/** The connection a packet came through; the stand-in has one in-process connection. */
public class NetworkManager {
}
