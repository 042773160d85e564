// Stand-in for Forge's ForgeRegistries: the item registry, which knows each item by its key.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Items ITEMS = new Items();

    public static class Items {
        public ResourceLocation getKey(Item item) { return item.key(); }
    }
}
