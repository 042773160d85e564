/*
 * Registers the mod's common config spec with the loading context when the mod is constructed, so
 * the loader can read and save its file.
 */
package ru.teltetix.morestacksize;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import ru.teltetix.morestacksize.configuration.StacksConfigConfiguration;

@Mod(MorestacksizeMod.MODID)
public class MorestacksizeMod {
    public static final String MODID = "morestacksize";

    public MorestacksizeMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, StacksConfigConfiguration.SPEC);
    }
}
