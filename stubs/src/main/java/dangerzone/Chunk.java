// Stand-in for the engine's chunk: a 16x256x16 column of block ids and the biome it was made with.
package dangerzone;

import dangerzone.biomes.Biome;

public class Chunk
{
	public int chunkX, chunkZ;
	public Biome mybiome;
	public int[][][] blocks=new int[16][256][16];

	public Chunk(int cx, int cz)
	{
		chunkX=cx;
		chunkZ=cz;
	}
}
