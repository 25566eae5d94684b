// Stand-in for Minecraft's IBlockState: a block and the values of its properties, by name.
import java.util.HashMap;
import java.util.Map;

public class IBlockState
{
    private final Block block;
    private final Map<String, Object> values;

    public IBlockState(Block block, Map<String, Object> values)
    {
        this.block = block;
        this.values = values;
    }

    public Block getBlock()
    {
        return block;
    }

    public IBlockState withProperty(String property, Object value)
    {
        Map<String, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new IBlockState(block, changed);
    }

    /**
     * Absent property gives null; Minecraft's throws.
     */
    public Object getValue(String property)
    {
        return values.get(property);
    }
}
