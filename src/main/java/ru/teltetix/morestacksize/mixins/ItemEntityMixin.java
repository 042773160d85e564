/*
 * Lets dropped item stacks merge past their normal limit, driven by the config values. One helper
 * turns a stack into its allowed maximum, and the merge check, pair check and merge overwrite all
 * compare counts against it, while a redirect scales the horizontal search box by the configured
 * multiplier.
 */
package ru.teltetix.morestacksize.mixins;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.teltetix.morestacksize.configuration.StacksConfigConfiguration;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {

    /* ---------- shadowed поля ---------- */
    @Shadow private int f_31986_;
    @Shadow private int f_31985_;

    /* ---------- shadowed метод ---------- */
    @Shadow public abstract ItemStack m_32055_();

    /* ---------- утилита ---------- */
    private static int getEffectiveMaxStackSize(ItemStack stack) {
        // Returns 0 early; otherwise a blacklisted item, or one whose m_41741_ value is below
        // MINVALUE, keeps that value, and any other item gets STACKSMAX truncated to int: with
        // defaults, 16 stays 16 and 64 becomes 128.
        if (stack.m_41619_()) return 0;
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        String registryName = key != null ? key.toString() : "";
        boolean blacklisted = StacksConfigConfiguration.BLACKLIST.get().contains(registryName);
        int vanillaMax = stack.m_41741_();
        int minValue = (int) StacksConfigConfiguration.MINVALUE.get().doubleValue();
        if (blacklisted || vanillaMax < minValue) return vanillaMax;
        return (int) StacksConfigConfiguration.STACKSMAX.get().doubleValue();
    }

    /* ---------- mergeWithNeighbours ---------- */
    @Redirect(
            method = "mergeWithNeighbours",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/phys/AABB;inflate(DDD)Lnet/minecraft/world/phys/AABB;"
            ),
            remap = true
    )
    private AABB mergeWithNeighbours(AABB original, double x, double y, double z) {
        double multiplier = StacksConfigConfiguration.MERGERADIUS.get();
        // The x, y and z passed to inflate are ignored; the box grows by 0.5 times the multiplier
        // on x and z and 0 on y, so a multiplier of 2 gives 1.0.
        return original.m_82377_(0.5 * multiplier, 0.0, 0.5 * multiplier);
    }

    /* ---------- isMergable ---------- */
    @Inject(method = "isMergable", at = @At("HEAD"), cancellable = true, remap = false)
    private void isMergable(CallbackInfoReturnable<Boolean> cir) {
        ItemEntity self = (ItemEntity) (Object) this;
        // If any check here matches, the injection returns without a value and the original method
        // decides.
        if (!self.m_6084_() || f_31986_ == 32767 || f_31985_ == -32768 || f_31985_ >= 6000) return;
        ItemStack stack = m_32055_();
        if (stack.m_41619_()) return;
        int effectiveMax = getEffectiveMaxStackSize(stack);
        // True is forced only below the effective maximum; a full stack falls through to the
        // original check.
        if (stack.m_41613_() < effectiveMax) cir.setReturnValue(true);
    }

    /* ---------- areMergable ---------- */
    @Inject(method = "areMergable", at = @At("HEAD"), cancellable = true, remap = false)
    private static void areMergable(ItemStack stack,
                                    ItemStack other,
                                    CallbackInfoReturnable<Boolean> cir) {
        // Every branch sets a value, so the original method never runs.
        if (!other.m_150930_(stack.m_41720_())) { cir.setReturnValue(false); return; }
        if (other.m_41782_() ^ stack.m_41782_()) { cir.setReturnValue(false); return; }
        if (!stack.areCapsCompatible(other)) { cir.setReturnValue(false); return; }
        if (other.m_41782_() && !other.m_41783_().equals(stack.m_41783_())) {
            cir.setReturnValue(false); return;
        }
        int total = stack.m_41613_() + other.m_41613_();
        // The limit comes from the first stack only; with 128, counts 100 and 30 sum to 130 and
        // are rejected.
        int effectiveMax = getEffectiveMaxStackSize(stack);
        if (total > effectiveMax) { cir.setReturnValue(false); return; }
        cir.setReturnValue(true);
    }

    /* ---------- merge (@Overwrite) ---------- */
    @Overwrite(remap = false)
    private static void merge(ItemEntity entity, ItemStack stack, ItemStack other) {
        int total = stack.m_41613_() + other.m_41613_();
        int effectiveMax = getEffectiveMaxStackSize(stack);

        // With a maximum of 128, counts 100 and 50 leave stack at 128 and other at 22.
        if (total > effectiveMax) {
            stack.m_41764_(effectiveMax);
            other.m_41764_(total - effectiveMax);
            entity.m_32045_(stack);
        } else {
            // Otherwise the whole total goes to a stack made by m_255036_ and other is set to 0.
            ItemStack newStack = stack.m_255036_(total);
            entity.m_32045_(newStack);
            other.m_41764_(0);
        }
    }
}
