// Stand-in for Minecraft's Material.
public enum Material
{
    AIR, LEAVES, GROUND, GRASS, WOOD
}
