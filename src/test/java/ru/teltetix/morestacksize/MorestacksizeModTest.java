/*
 * Runs the stub launcher on a fresh temporary game directory, then checks the config file it wrote
 * and the values the spec reads back. start builds the mod, loads and corrects its common config,
 * and returns the saved file text.
 */
package ru.teltetix.morestacksize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.teltetix.morestacksize.configuration.StacksConfigConfiguration.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import launcher.Launcher;

public class MorestacksizeModTest {
    @Rule public TemporaryFolder gameDir = new TemporaryFolder();

    private String start() throws Exception {
        Launcher.main(new String[] {gameDir.getRoot().toString()});
        return Files.readString(new File(gameDir.getRoot(), "config/morestacksize-common.toml").toPath());
    }

    @Test
    public void startWritesDefaults() throws Exception {
        assertTrue(start().contains("[stacking]\n\t#how much would item be able to stack\n\tstacking = 128.0\n"));
        assertEquals(List.of(128.0, 17.0, List.of(), 1.0), List.of(STACKSMAX.get(), MINVALUE.get(), BLACKLIST.get(), MERGERADIUS.get()));
    }

    @Test
    public void startKeepsEditsAndCorrectsTheRest() throws Exception {
        // 256 is read as an integer and fails the type check against the 128.0 default, so it is
        // reset, while the missing minimal value is filled in.
        Files.writeString(new File(gameDir.newFolder("config"), "morestacksize-common.toml").toPath(), "[stacking]\n\"merge radius\" = 2.0\nblacklist = [\"minecraft:dirt\"]\nstacking = 256\n");
        assertTrue(start().contains("\"minimal value\" = 17.0"));
        assertEquals(List.of(128.0, List.of("minecraft:dirt"), 2.0), List.of(STACKSMAX.get(), BLACKLIST.get(), MERGERADIUS.get()));
    }
}
