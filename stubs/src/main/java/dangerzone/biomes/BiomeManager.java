// Stand-in for the engine's biome manager: picks a biome per spot from a smooth value per biome, and makes and decorates chunks with it.
package dangerzone.biomes;

import dangerzone.Chunk;
import dangerzone.CreatureTypes;
import dangerzone.World;
import dangerzone.threads.SpawnerThread;

public class BiomeManager
{
	public Biome[] biomes=new Biome[64];
	public int nregistered=0;

	public void registerBiome(Biome b)
	{
		biomes[nregistered++]=b;
	}
	/** Smooth over x and z and different for each index, so that each biome wins patches some hundreds of blocks wide. */
	public float getValueForBiome(int i, int x, int y, int z)
	{
		return (float)(Math.sin(x/170.0+i*2.4)+Math.sin(z/230.0+i*1.7)+Math.sin((x-z)/310.0+i*3.1));
	}
	public int getWhichBiome(int x, int y, int z)
	{
		int best=0;
		for(int i=1; i<nregistered; i++) {
			if(getValueForBiome(i, x, y, z)>getValueForBiome(best, x, y, z)) best=i;
		}
		return best;
	}
	public Biome getBiomeForChunk(Chunk c, int d, int x, int y, int z)
	{
		return biomes[getWhichBiome(x, y, z)];
	}
	public void generate(World w, int d, Biome b, Chunk c, int cx, int cz)
	{
		int[][] dirtheight=new int[16][16], stoneheight=new int[16][16], lavaheight=new int[16][16];
		b.generateheightmaps(w, d, c, cx, cz, dirtheight, stoneheight, lavaheight);
		b.generate(w, d, c, cx, cz, dirtheight, stoneheight, lavaheight);
	}
	public void decorate(World w, int d, Chunk c, int x, int y, int z)
	{
		w.decorate(w, d, c.mybiome, x>>4, z>>4);
		c.mybiome.decorate(w, d, c, x>>4, z>>4);
		SpawnerThread.doSpawnChunk(c, w, d, x, z, CreatureTypes.PERMANENT);
	}
}
