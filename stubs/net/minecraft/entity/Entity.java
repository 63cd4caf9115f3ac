// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public World field_70170_p;
	public float field_70177_z;
	protected boolean sneaking;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	/** Mods attach their capabilities to the new entity through AttachCapabilitiesEvent. */
	public Entity(World world) {
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	/** The horizontal direction the entity looks in: yaw 0 is south, 90 west, 180 north, 270 east. */
	public Direction func_174811_aO() {
		Direction[] byYaw = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		return byYaw[(int) Math.floor(field_70177_z / 90.0 + 0.5) & 3];
	}

	/**
	 * Does nothing in this stub; in Minecraft an entity's tick runs its base update.
	 */
	public void func_70071_h_() {
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public Map<ResourceLocation, ICapabilityProvider> capabilities() {
		return capabilities;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
