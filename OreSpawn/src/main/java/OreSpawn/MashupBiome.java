package OreSpawn;

import dangerzone.biomes.Biome;

/**
 * A biome of the mashup dimension that stands for the whole of another dimension, whose id is dim.
 */
public class MashupBiome extends Biome
{
	public int dim;

	public MashupBiome(String n, int d)
	{
		super(n);
		dim=d;
	}
}
