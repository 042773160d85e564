// Stand-in for Minecraft's Item: an item with its registry name and vanilla stack limit.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation key, int maxStackSize) {
}
