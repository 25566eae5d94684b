// Stand-in for Minecraft's WorldGenerator: a world has no neighbours to notify here.
import java.util.Random;

public abstract class WorldGenerator
{
    /**
     * notify ignored, unlike Minecraft's.
     */
    public WorldGenerator(boolean notify)
    {
    }

    public abstract boolean generate(World worldIn, Random rand, BlockPos position);

    protected void setBlockAndNotifyAdequately(World worldIn, BlockPos pos, IBlockState state)
    {
        worldIn.setBlockState(pos, state);
    }
}
