// Stand-in for Minecraft's BlockHugeMushroom: the variant property of a big mushroom's blocks.
public class BlockHugeMushroom
{
    public static final String VARIANT = "variant";

    public enum EnumType
    {
        // numbered by metadata: 5 is the centre, one less west, one more east, three less north, three more south
        ALL_INSIDE, NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST, SOUTH_WEST, SOUTH, SOUTH_EAST, STEM;

        public static EnumType byMetadata(int metadata)
        {
            return values()[metadata];
        }
    }
}
