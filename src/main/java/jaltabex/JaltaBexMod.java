/*
 * Declares the Forge mod entry with its id, name and version; it holds no code.
 */
package jaltabex;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "jaltabex", name = "Mushroom Island Patch", version = "1.0.0")
public class JaltaBexMod
{
}
