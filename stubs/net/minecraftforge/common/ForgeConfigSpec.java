// Stand-in for Forge's ForgeConfigSpec: keys with their defaults and comments, read from the config that the loader hands it.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    // Puts the default where a value is missing or not valid, writes each comment, and reads the values from this config.
    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            // Unlike Forge, which corrects in its own step and also drops keys the spec lacks,
            // this leaves unknown keys in place.
            if (!value.valid().test(config.get(value.path()))) config.set(value.path(), value.defaultValue());
            config.setComment(value.path(), value.comment());
        }
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> sections = new ArrayList<>();
        private String comment;

        public Builder push(String name) { sections.add(name); return this; }
        public Builder pop() { sections.remove(sections.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public <T> ConfigValue<T> define(String name, T defaultValue) { return add(name, defaultValue, defaultValue.getClass()::isInstance); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) { return add(name, defaultValue, v -> v instanceof List<?> list && list.stream().allMatch(elementValidator)); }
        public ForgeConfigSpec build() { return spec; }

        private <T> ConfigValue<T> add(String name, T defaultValue, Predicate<Object> valid) {
            ConfigValue<T> value = new ConfigValue<>(spec, Stream.concat(sections.stream(), Stream.of(name)).toList(), defaultValue, comment, valid);
            spec.values.add(value);
            comment = null;
            return value;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment, Predicate<Object> valid) {
        /**
         * Before setConfig this fails with a NullPointerException, where Forge throws
         * IllegalStateException.
         */
        public T get() { return spec.config.get(path); }
    }
}
