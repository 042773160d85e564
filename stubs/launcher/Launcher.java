// Stand-in for Forge's mod loading: constructs the mod and loads each config it registers from <gameDir>/config.
package launcher;

import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

import ru.teltetix.morestacksize.MorestacksizeMod;

public class Launcher {
    public static void main(String[] args) throws Exception {
        String modId = MorestacksizeMod.class.getAnnotation(Mod.class).value();
        MorestacksizeMod.class.getConstructor().newInstance();
        Path configDir = Files.createDirectories(Path.of(args[0], "config"));
        // Unlike Forge, this loads each registered config once, right after constructing the mod,
        // with no file watching.
        ModLoadingContext.get().configs.forEach((spec, type) -> {
            Path file = configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml");
            CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
            config.load();
            spec.setConfig(config);
            config.save();
            System.out.println(file);
        });
    }
}
