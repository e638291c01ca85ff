// Stand-in for Forge 1.15.2: the base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
