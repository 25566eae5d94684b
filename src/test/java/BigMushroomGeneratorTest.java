import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

import jaltabex.JaltaBexLoadingPlugin;
import net.minecraft.launchwrapper.IClassTransformer;

// The patched aoz, loaded as the game loads it: through the transformer that the loading plugin names.
public class BigMushroomGeneratorTest
{
    private static WorldGenerator generator(Block cap) throws Exception
    {
        String name = new JaltaBexLoadingPlugin().getASMTransformerClass()[0];
        byte[] bytes = ((IClassTransformer) Class.forName(name).newInstance())
                .transform("aoz", "net.minecraft.world.gen.feature.WorldGenBigMushroom", null);
        // A child of the test's loader, so aoz links against the same stub Block and
        // WorldGenerator that the test casts to; defineClass is protected, hence the anonymous
        // subclass.
        Class<?> type = new ClassLoader(BigMushroomGeneratorTest.class.getClassLoader())
        {
            Class<?> define()
            {
                return defineClass("aoz", bytes, 0, bytes.length);
            }
        }.define();
        return (WorldGenerator) type.getConstructor(Block.class).newInstance(cap);
    }

    private static World world(Block ground, int y)
    {
        World world = new World();
        // Only the block under the site is set; the rest of the stub world reads as air.
        world.setBlockState(new BlockPos(0, y - 1, 0), ground.getDefaultState());
        return world;
    }

    /** A top view of one layer around x 0, z 0: '.' air, '|' stem, else the variant's metadata. */
    private static String layer(World world, int y)
    {
        StringBuilder view = new StringBuilder();
        for (int z = -3; z <= 3; ++z)
        {
            for (int x = -3; x <= 3; ++x)
            {
                IBlockState state = world.getBlockState(new BlockPos(x, y, z));
                // Air and ground states carry no variant, so this is null for them.
                Object variant = state.getValue(BlockHugeMushroom.VARIANT);
                // Other variants print their ordinal, which is their metadata: CENTER gives '5'
                // and NORTH_WEST gives '1'.
                view.append(state.getBlock() == Blocks.AIR ? '.' : variant == BlockHugeMushroom.EnumType.STEM ? '|'
                        : (char) ('0' + ((Enum<?>) variant).ordinal()));
            }
            // Rows run north to south, each from west to east, with a space between rows.
            view.append(' ');
        }
        return view.toString();
    }

    private static int stemHeight(World world, int y)
    {
        int height = 0;
        // Air gives a null variant, so counting stops at the first block above the stem.
        while (world.getBlockState(new BlockPos(0, y + height, 0)).getValue(BlockHugeMushroom.VARIANT)
                == BlockHugeMushroom.EnumType.STEM)
        {
            ++height;
        }
        return height;
    }

    @Test
    public void brownMushroomIsAStemUnderAFlatCapWithoutCorners() throws Exception
    {
        World world = world(Blocks.GRASS, 64);
        assertTrue(generator(Blocks.BROWN_MUSHROOM_BLOCK).generate(world, new Random(1), new BlockPos(0, 64, 0)));

        int height = stemHeight(world, 64);
        assertTrue(height >= 4 && height <= 6);
        // A seven by seven cap sits straight on the stem with its corners left as air: 1 to 3 run
        // along the north edge, 7 to 9 along the south edge, and 5 fills the inside.
        assertEquals(".12223. 1555553 4555556 4555556 4555556 7555559 .78889. ", layer(world, 64 + height));
        assertEquals(layer(new World(), 0), layer(world, 65 + height));
    }

    @Test
    public void redMushroomIsADomeOfThreeRingsUnderAFullTop() throws Exception
    {
        World world = world(Blocks.MYCELIUM, 64);
        assertTrue(generator(Blocks.RED_MUSHROOM_BLOCK).generate(world, new Random(2), new BlockPos(0, 64, 0)));

        int height = stemHeight(world, 64);
        // The three layers just under the top form a hollow ring five wide without corners, with
        // the stem passing through its centre.
        for (int y = 61 + height; y < 64 + height; ++y)
        {
            assertEquals("....... ..123.. .1...3. .4.|.6. .7...9. ..789.. ....... ", layer(world, y));
        }
        // A three by three top sits over the ring.
        assertEquals("....... ....... ..123.. ..456.. ..789.. ....... ....... ", layer(world, 64 + height));
        assertEquals(layer(new World(), 0), layer(world, 65 + height));
    }

    @Test
    public void refusesSolidSpaceWrongGroundAndHeightsOutOfRangeLeavingTheWorldUntouched() throws Exception
    {
        World solidAbove = world(Blocks.GRASS, 64);
        // One full block at the edge of the cap's area, four above the site, must make it refuse.
        solidAbove.setBlockState(new BlockPos(3, 68, -3), Blocks.DIRT.getDefaultState());
        assertRefused(solidAbove, 64);
        // A mushroom block as ground is refused, while grass, mycelium and dirt succeed in the
        // other tests.
        assertRefused(world(Blocks.BROWN_MUSHROOM_BLOCK, 64), 64);
        assertRefused(world(Blocks.MYCELIUM, 0), 0);
        assertRefused(world(Blocks.MYCELIUM, 251), 251);
    }

    private static void assertRefused(World world, int y) throws Exception
    {
        assertFalse(generator(Blocks.BROWN_MUSHROOM_BLOCK).generate(world, new Random(1), new BlockPos(0, y, 0)));
        // a mushroom grown at y always has its stem there
        assertEquals(layer(new World(), 0), layer(world, y));
    }

    @Test
    public void leavesInTheSpaceDoNotStopIt() throws Exception
    {
        World world = world(Blocks.DIRT, 64);
        // This is the same spot as the dirt in the refusal test; the stub counts leaves as not a
        // full block.
        world.setBlockState(new BlockPos(3, 68, -3), new Block(Material.LEAVES).getDefaultState());
        assertTrue(generator(Blocks.BROWN_MUSHROOM_BLOCK).generate(world, new Random(1), new BlockPos(0, 64, 0)));
    }
}
