// Stand-in for the engine's hilly biome: hills rise with hilliness and stand closer together with roughness.
package dangerzone.biomes;

import dangerzone.Chunk;
import dangerzone.World;

public class RuggedBiome extends Biome
{
	public float hilliness=1f, roughness=1f;

	public RuggedBiome(String n)
	{
		super(n);
	}
	public void generateheightmaps(World w, int d, Chunk c, int cx, int cz, int[][] dirtheight, int[][] stoneheight, int[][] lavaheight)
	{
		for(int i=0; i<16; i++) {
			for(int j=0; j<16; j++) {
				double x=(cx<<4)+i, z=(cz<<4)+j;
				double hill=Math.sin(x*roughness/24)+Math.sin(z*roughness/20);
				dirtheight[i][j]=64+(int)(hilliness*(hill+2)/2);
				stoneheight[i][j]=dirtheight[i][j]-4;
				lavaheight[i][j]=5;
			}
		}
	}
}
