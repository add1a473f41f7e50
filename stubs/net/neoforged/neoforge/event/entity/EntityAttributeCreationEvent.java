// Stand-in for NeoForge's EntityAttributeCreationEvent.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Has no put method, unlike NeoForge's event.
 */
public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
}
