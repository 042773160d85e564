/*
 * Declares a Forge config spec with four values in one "stacking" section: stack limit, minimum
 * vanilla limit, blacklist and merge-radius multiplier. The static block defines every value
 * before SPEC is built, so all handles exist once the class is loaded and the mixin reads them.
 */
package ru.teltetix.morestacksize.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class StacksConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Double> STACKSMAX;
    public static final ForgeConfigSpec.ConfigValue<Double> MINVALUE;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST;
    public static final ForgeConfigSpec.ConfigValue<Double> MERGERADIUS;

    static {
        BUILDER.push("stacking");

        STACKSMAX = BUILDER.comment("how much would item be able to stack")
                .define("stacking", 128.0);
        MINVALUE = BUILDER.comment("minimal value to make this mod affect items, if item's stack is less than this value then mod won't work on it")
                .define("minimal value", 17.0);
        BLACKLIST = BUILDER.comment("blacklist for items that won't be affected")
                .defineList("blacklist", List.of(), e -> true);
        MERGERADIUS = BUILDER.comment("how much times radius will be bigger than vanilla")
                .define("merge radius", 1.0);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
