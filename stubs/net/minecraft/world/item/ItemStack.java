// Stand-in for Minecraft's ItemStack, by its SRG names: an item, a count and an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return item; }
    public int m_41741_() { return item.maxStackSize(); }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    /**
     * Shares the tag object, unlike Minecraft, which copies it.
     */
    public ItemStack m_255036_(int count) { ItemStack copy = new ItemStack(item, count); copy.tag = tag; return copy; }
    /**
     * Always true here, while Forge compares capabilities.
     */
    public boolean areCapsCompatible(ItemStack other) { return true; }
}
