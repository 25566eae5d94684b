/*
 * Sits in the class-loading chain: transform is called for each class and passes every class but
 * one through untouched. For that one target it returns the bytes of a resource bundled with this
 * mod.
 */
package jaltabex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import net.minecraft.launchwrapper.IClassTransformer;

/**
 * Replaces the bytecode of the big mushroom generator class (aoz) with the
 * patched copy bundled at patched/aoz.class.
 */
public class JaltaBexTransformer implements IClassTransformer
{
    private static final String TARGET = "aoz";

    @Override
    public byte[] transform(String name, String transformedName, byte[] bytes)
    {
        // The target is matched under three names: aoz as the raw name, aoz as the transformed
        // name, or the named WorldGenBigMushroom.
        if (!TARGET.equals(name) && !TARGET.equals(transformedName) &&
                !"net.minecraft.world.gen.feature.WorldGenBigMushroom".equals(transformedName))
        {
            return bytes;
        }

        try (InputStream in = JaltaBexTransformer.class.getClassLoader()
                .getResourceAsStream("patched/aoz.class"))
        {
            if (in == null)
            {
                throw new IllegalStateException("Mushroom Island Patch: patched/aoz.class not found");
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads the whole resource in 4096-byte chunks until read returns -1; the incoming
            // bytes are ignored.
            while ((n = in.read(buf)) != -1)
            {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
        catch (Exception e)
        {
            // Any failure, including the missing resource above, is rethrown unchecked rather than
            // falling back to the incoming bytes.
            throw new RuntimeException(e);
        }
    }
}
