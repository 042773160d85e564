// Stand-in for Minecraft's CompoundTag: named values, equal when their contents are.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
}
