/*
 * Grows a huge mushroom from a base position. generate picks a cap block: the constructor's, or
 * brown or red at random when none was given. It picks a height of 4 to 6 and checks that the
 * space above holds only air or leaves and that the ground is dirt, grass or mycelium. Only then
 * does it lay the cap layers and finally the stem, so a false return leaves the world untouched.
 * Brown caps are one 7 by 7 layer; red caps are a 3 by 3 top over three hollow 5 by 5 rings.
 */
import java.util.Random;

public class aoz extends WorldGenerator
{
    /**
     * Cap block used for every mushroom, or null to choose brown or red on each generate call.
     */
    private Block capBlock;

    public aoz(Block capBlock)
    {
        super(true);
        this.capBlock = capBlock;
    }

    /**
     * Leaves capBlock null, so each generate call chooses the cap colour at random.
     */
    public aoz()
    {
        super(false);
    }

    /**
     * Generate a feature at the given coordinates.  Returns true if the structure was successfully generated.
     */
    public boolean generate(World worldIn, Random rand, BlockPos position)
    {
        Block block = this.capBlock;

        if (block == null)
        {
            block = rand.nextBoolean() ? Blocks.BROWN_MUSHROOM_BLOCK : Blocks.RED_MUSHROOM_BLOCK;
        }

        // Stem height of 4, 5 or 6 blocks; the top cap layer sits at position.y + height.
        int height = rand.nextInt(3) + 4;
        boolean fits = true;

        // The clearance scan reaches y + height + 1, so that must stay below 256 and the base must
        // be at 1 or above, otherwise generation fails at once.
        if (position.getY() >= 1 && position.getY() + height + 1 < 256)
        {
            for (int currentY = position.getY(); currentY <= position.getY() + 1 + height; ++currentY)
            {
                int radius = 3;

                // The lowest four layers only need the stem's own column clear; from y + 4 upward
                // a 7 by 7 square around the stem must be clear, covering the widest (brown) cap.
                if (currentY <= position.getY() + 3)
                {
                    radius = 0;
                }

                // One mutable position is reused for every lookup in this layer.
                BlockPos.MutableBlockPos testPos = new BlockPos.MutableBlockPos();

                for (int currentX = position.getX() - radius; currentX <= position.getX() + radius && fits; ++currentX)
                {
                    for (int currentZ = position.getZ() - radius; currentZ <= position.getZ() + radius && fits; ++currentZ)
                    {
                        if (currentY >= 0 && currentY < 256)
                        {
                            Block spaceBlock = worldIn.getBlockState(testPos.set(currentX, currentY, currentZ)).getBlock();

                            // Anything other than air or leaves fails the fit, and the && fits
                            // tests in both loops then stop the scan early.
                            if (spaceBlock.getMaterial() != Material.AIR && spaceBlock.getMaterial() != Material.LEAVES)
                            {
                                fits = false;
                            }
                        }
                        else
                        {
                            fits = false;
                        }
                    }
                }
            }

            if (!fits)
            {
                return false;
            }
            else
            {
                // Nothing is placed unless the block under the stem is dirt, grass or mycelium.
                Block groundBlock = worldIn.getBlockState(position.down()).getBlock();

                if (groundBlock != Blocks.DIRT && groundBlock != Blocks.GRASS && groundBlock != Blocks.MYCELIUM)
                {
                    return false;
                }
                else
                {
                    int topY = position.getY() + height;

                    // Red caps span four layers, from y + height - 3 up to the top; brown caps use
                    // only the top layer.
                    if (block == Blocks.RED_MUSHROOM_BLOCK)
                    {
                        topY = position.getY() + height - 3;
                    }

                    for (int currentY = topY; currentY <= position.getY() + height; ++currentY)
                    {
                        // Red gets radius 1 (3 by 3) on the top layer and 2 (5 by 5) on the three
                        // lower ones; brown is always 3 (7 by 7).
                        int capRadius = 1;

                        if (currentY < position.getY() + height)
                        {
                            ++capRadius;
                        }

                        if (block == Blocks.BROWN_MUSHROOM_BLOCK)
                        {
                            capRadius = 3;
                        }

                        int minX = position.getX() - capRadius;
                        int maxX = position.getX() + capRadius;
                        int minZ = position.getZ() - capRadius;
                        int maxZ = position.getZ() + capRadius;

                        for (int currentX = minX; currentX <= maxX; ++currentX)
                        {
                            for (int currentZ = minZ; currentZ <= maxZ; ++currentZ)
                            {
                                // The variant comes from offsets to 5: x edges add -1 or +1, z
                                // edges -3 or +3. For example the minX, minZ cell gives 5 - 1 - 3
                                // = 1, the maxX, maxZ cell 5 + 1 + 3 = 9, and interior cells keep
                                // 5.
                                int metadata = 5;

                                if (currentX == minX)
                                {
                                    metadata -= 1;
                                }
                                else if (currentX == maxX)
                                {
                                    metadata += 1;
                                }

                                if (currentZ == minZ)
                                {
                                    metadata -= 3;
                                }
                                else if (currentZ == maxZ)
                                {
                                    metadata += 3;
                                }

                                BlockHugeMushroom.EnumType variant = BlockHugeMushroom.EnumType.byMetadata(metadata);

                                // This rounding applies to every layer except a red cap's top,
                                // which stays a full 3 by 3 square.
                                if (block == Blocks.BROWN_MUSHROOM_BLOCK || currentY < position.getY() + height)
                                {
                                    // the cap's corner columns are left empty
                                    if ((currentX == minX || currentX == maxX) && (currentZ == minZ || currentZ == maxZ))
                                    {
                                        continue;
                                    }

                                    // The edge cells next to each skipped corner take that
                                    // corner's diagonal variant instead of a plain side. For
                                    // example, with radius 3 the cell at x - 2 on the minZ edge
                                    // becomes NORTH_WEST.
                                    if (currentX == position.getX() - (capRadius - 1) && currentZ == minZ)
                                    {
                                        variant = BlockHugeMushroom.EnumType.NORTH_WEST;
                                    }

                                    if (currentX == minX && currentZ == position.getZ() - (capRadius - 1))
                                    {
                                        variant = BlockHugeMushroom.EnumType.NORTH_WEST;
                                    }

                                    if (currentX == position.getX() + (capRadius - 1) && currentZ == minZ)
                                    {
                                        variant = BlockHugeMushroom.EnumType.NORTH_EAST;
                                    }

                                    if (currentX == maxX && currentZ == position.getZ() - (capRadius - 1))
                                    {
                                        variant = BlockHugeMushroom.EnumType.NORTH_EAST;
                                    }

                                    if (currentX == position.getX() - (capRadius - 1) && currentZ == maxZ)
                                    {
                                        variant = BlockHugeMushroom.EnumType.SOUTH_WEST;
                                    }

                                    if (currentX == minX && currentZ == position.getZ() + (capRadius - 1))
                                    {
                                        variant = BlockHugeMushroom.EnumType.SOUTH_WEST;
                                    }

                                    if (currentX == position.getX() + (capRadius - 1) && currentZ == maxZ)
                                    {
                                        variant = BlockHugeMushroom.EnumType.SOUTH_EAST;
                                    }

                                    if (currentX == maxX && currentZ == position.getZ() + (capRadius - 1))
                                    {
                                        variant = BlockHugeMushroom.EnumType.SOUTH_EAST;
                                    }
                                }

                                // Interior cells of a lower layer, inside a red ring, become
                                // ALL_INSIDE, which the next test then leaves out.
                                if (variant == BlockHugeMushroom.EnumType.CENTER && currentY < position.getY() + height)
                                {
                                    variant = BlockHugeMushroom.EnumType.ALL_INSIDE;
                                }

                                // Since height is at least 4, the first test never holds, so
                                // ALL_INSIDE cells are not placed and the red rings stay hollow
                                // around the stem.
                                if (position.getY() >= position.getY() + height - 1 || variant != BlockHugeMushroom.EnumType.ALL_INSIDE)
                                {
                                    BlockPos target = new BlockPos(currentX, currentY, currentZ);

                                    // Full blocks already present are kept; only other blocks,
                                    // such as air or leaves, are replaced.
                                    if (!worldIn.getBlockState(target).getBlock().isFullBlock())
                                    {
                                        this.setBlockAndNotifyAdequately(worldIn, target, block.getDefaultState().withProperty(BlockHugeMushroom.VARIANT, variant));
                                    }
                                }
                            }
                        }
                    }

                    // The stem fills y to y + height - 1, right under the top cap layer and up
                    // through the hollow red rings, again sparing full blocks.
                    for (int i = 0; i < height; ++i)
                    {
                        if (!worldIn.getBlockState(position.up(i)).getBlock().isFullBlock())
                        {
                            this.setBlockAndNotifyAdequately(worldIn, position.up(i), block.getDefaultState().withProperty(BlockHugeMushroom.VARIANT, BlockHugeMushroom.EnumType.STEM));
                        }
                    }

                    // True once placement has run, even if some cells were skipped because full
                    // blocks held them.
                    return true;
                }
            }
        }
        else
        {
            return false;
        }
    }
}
