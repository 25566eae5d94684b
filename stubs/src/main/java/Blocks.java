// Stand-in for Minecraft's Blocks: the blocks that the mushroom generator names.
public class Blocks
{
    public static final Block AIR = new Block(Material.AIR);
    public static final Block DIRT = new Block(Material.GROUND);
    public static final Block GRASS = new Block(Material.GRASS);
    public static final Block MYCELIUM = new Block(Material.GRASS);
    public static final Block BROWN_MUSHROOM_BLOCK = new Block(Material.WOOD);
    public static final Block RED_MUSHROOM_BLOCK = new Block(Material.WOOD);
}
