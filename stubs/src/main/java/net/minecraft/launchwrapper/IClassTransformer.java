// Stand-in for launchwrapper's IClassTransformer, which no registry serves.
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
