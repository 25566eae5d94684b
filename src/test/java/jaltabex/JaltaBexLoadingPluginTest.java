package jaltabex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import net.minecraft.launchwrapper.IClassTransformer;

public class JaltaBexLoadingPluginTest
{
    @Test
    public void namedTransformerSwapsTheBigMushroomGeneratorAndNothingElse() throws Exception
    {
        String name = new JaltaBexLoadingPlugin().getASMTransformerClass()[0];
        IClassTransformer transformer = (IClassTransformer) Class.forName(name).newInstance();
        byte[] patched = Files.readAllBytes(Paths.get(getClass().getResource("/patched/aoz.class").toURI()));
        byte[] vanilla = {1, 2, 3};

        assertArrayEquals(patched, transformer.transform("aoz", "aoz", vanilla));
        assertArrayEquals(patched,
                transformer.transform("apa", "net.minecraft.world.gen.feature.WorldGenBigMushroom", vanilla));
        // assertSame demands the very input array, not a copy of it.
        assertSame(vanilla, transformer.transform("aoy", "net.minecraft.world.gen.feature.WorldGenBigTree", vanilla));
    }
}
