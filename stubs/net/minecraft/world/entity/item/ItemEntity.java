// Stand-in for Minecraft's ItemEntity, by its SRG names: a dropped stack, gone once it is empty.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity {
    private ItemStack item;

    public boolean m_6084_() { return item != null && !item.m_41619_(); }
    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack item) { this.item = item; }
}
