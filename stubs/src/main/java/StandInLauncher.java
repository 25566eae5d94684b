// Stand-in for the game's launcher: loads a core mod jar as Forge and launchwrapper do, then grows a mushroom.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class StandInLauncher
{
    public static void main(String[] args) throws Exception
    {
        ClassLoader game = StandInLauncher.class.getClassLoader();
        ClassLoader mod = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, game);
        byte[] bytes = null;

        try (JarFile jar = new JarFile(args[0]))
        {
            String pluginName = jar.getManifest().getMainAttributes().getValue("FMLCorePlugin");
            // Only getASMTransformerClass is called here, whereas Forge also calls the plugin's
            // other hooks, such as injectData.
            for (String name : ((IFMLLoadingPlugin) mod.loadClass(pluginName).newInstance()).getASMTransformerClass())
            {
                // Only aoz goes through the transformers, starting from null bytes, whereas
                // launchwrapper runs every class it loads through them with that class's own
                // bytes.
                bytes = ((IClassTransformer) mod.loadClass(name).newInstance())
                        .transform("aoz", "net.minecraft.world.gen.feature.WorldGenBigMushroom", bytes);
            }

            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
            {
                String name = entries.nextElement().getName();
                // patched/ holds bytes for the transformer, not classes of the jar
                if (name.endsWith(".class") && !name.startsWith("patched/"))
                {
                    Mod info = mod.loadClass(name.replace('/', '.').replace(".class", "")).getAnnotation(Mod.class);
                    if (info != null)
                    {
                        System.out.println("Mod: " + info.modid() + ", " + info.name() + ", " + info.version());
                    }
                }
            }
        }

        byte[] generatorBytes = bytes;
        Class<?> generatorClass = new ClassLoader(game)
        {
            Class<?> define()
            {
                return defineClass("aoz", generatorBytes, 0, generatorBytes.length);
            }
        }.define();
        WorldGenerator generator = (WorldGenerator) ("random".equals(args[1])
                ? generatorClass.getConstructor().newInstance()
                : generatorClass.getConstructor(Block.class).newInstance(
                        "red".equals(args[1]) ? Blocks.RED_MUSHROOM_BLOCK : Blocks.BROWN_MUSHROOM_BLOCK));

        int y = args.length > 2 ? Integer.parseInt(args[2]) : 64;
        World world = new World();
        for (int x = -3; x <= 3; ++x)
        {
            for (int z = -3; z <= 3; ++z)
            {
                world.setBlockState(new BlockPos(x, y - 1, z), Blocks.MYCELIUM.getDefaultState());
            }
        }
        boolean generated = generator.generate(world, new Random(Long.parseLong(args[3])), new BlockPos(0, y, 0));
        System.out.println("generate: " + generated);

        for (int layer = y; generated; ++layer)
        {
            StringBuilder view = new StringBuilder();
            for (int z = -3; z <= 3; ++z)
            {
                for (int x = -3; x <= 3; ++x)
                {
                    IBlockState state = world.getBlockState(new BlockPos(x, layer, z));
                    view.append(state.getBlock() == Blocks.AIR ? '.'
                            : state.getValue(BlockHugeMushroom.VARIANT) == BlockHugeMushroom.EnumType.STEM ? '|'
                            : state.getBlock() == Blocks.BROWN_MUSHROOM_BLOCK ? 'b' : 'r');
                }
                view.append('\n');
            }
            if (view.toString().matches("[.\\n]*"))
            {
                break;
            }
            System.out.print("y " + layer + "\n" + view);
        }
    }
}
