/*
 * Rugged terrain with set hilliness and roughness that runs the ore generator twice per chunk. It
 * adds grass to every chunk and generic trees to about one chunk in four.
 */
package OreSpawn;

import dangerzone.Chunk;
import dangerzone.Ores;
import dangerzone.World;
import dangerzone.biomes.RuggedBiome;
import dangerzone.biomes.Trees;

public class MiningBiomeMountains extends RuggedBiome
{
	Trees tr=new Trees();
	public MiningBiomeMountains(String n)
	{
		super(n);
		hilliness=16.5f;
		roughness=1.25f;
	}
	public void generate(World w, int d, Chunk c, int cx, int cz, int[][] dirtheight, int[][] stoneheight, int[][] lavaheight)
	{
		super.generate(w, d, c, cx, cz, dirtheight, stoneheight, lavaheight);
		// Called twice, so ore placement makes two passes over the chunk.
		Ores.generate(w, d,this, c, cx, cz);
		Ores.generate(w, d,this, c, cx, cz);
	}
	public void decorate(World world, int d, Chunk c, int chunkx, int chunkz)
	{
		if(world.rand.nextInt(4)==0) tr.addGenericTrees(world, d, chunkx<<4, chunkz<<4);
		tr.addGrass(world, d, chunkx<<4, chunkz<<4, c);
	}
}
