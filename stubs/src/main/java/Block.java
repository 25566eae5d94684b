// Stand-in for Minecraft's Block: only air and leaves are not full blocks.
import java.util.HashMap;

public class Block
{
    private final Material material;
    private final IBlockState defaultState = new IBlockState(this, new HashMap<>());

    public Block(Material material)
    {
        this.material = material;
    }

    public Material getMaterial()
    {
        return material;
    }

    public boolean isFullBlock()
    {
        return material != Material.AIR && material != Material.LEAVES;
    }

    public IBlockState getDefaultState()
    {
        return defaultState;
    }
}
