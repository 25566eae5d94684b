/*
 * Names the one bytecode transformer this core mod adds, by its binary name. Every other hook
 * returns null or does nothing.
 */
package jaltabex;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The core mod's entry, named by the jar's manifest: registers JaltaBexTransformer.
 */
public class JaltaBexLoadingPlugin implements IFMLLoadingPlugin
{
    @Override
    public String[] getASMTransformerClass()
    {
        // The binary name is what the tests and the launcher pass to Class.forName and loadClass.
        return new String[] {JaltaBexTransformer.class.getName()};
    }

    @Override
    public String getModContainerClass()
    {
        return null;
    }

    @Override
    public String getSetupClass()
    {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data)
    {
    }

    @Override
    public String getAccessTransformerClass()
    {
        return null;
    }
}
