// Stand-in for Minecraft's World: block states by position, air where nothing was set.
import java.util.HashMap;
import java.util.Map;

public class World
{
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    public IBlockState getBlockState(BlockPos pos)
    {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.AIR.getDefaultState() : state;
    }

    /**
     * No build-height check, unlike Minecraft.
     */
    public void setBlockState(BlockPos pos, IBlockState state)
    {
        states.put(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), state);
    }
}
