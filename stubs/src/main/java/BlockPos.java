// Stand-in for Minecraft's BlockPos: equal by coordinates.
public class BlockPos
{
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public int getZ()
    {
        return z;
    }

    public BlockPos up(int n)
    {
        return new BlockPos(x, y + n, z);
    }

    public BlockPos down()
    {
        return up(-1);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y
                && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode()
    {
        // Mixes the coordinates in another order than Minecraft's Vec3i; equal positions still
        // hash alike for the stub World's map.
        return (x * 31 + y) * 31 + z;
    }

    public static class MutableBlockPos extends BlockPos
    {
        public MutableBlockPos()
        {
            super(0, 0, 0);
        }

        public MutableBlockPos set(int x, int y, int z)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
