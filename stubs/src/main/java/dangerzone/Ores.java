// Stand-in for the engine's ore pass: a few ore blocks in a chunk's stone, where the dimension allows ore.
package dangerzone;

import dangerzone.biomes.Biome;

public class Ores
{
	public static void generate(World w, int d, Biome b, Chunk c, int cx, int cz)
	{
		if(!Dimensions.DimensionArray[d].canOreBeHere(w, World.ORE, d, b, cx, cz)) return;
		for(int n=0; n<8; n++) {
			int i=w.rand.nextInt(16), y=w.rand.nextInt(64), j=w.rand.nextInt(16);
			if(c.blocks[i][y][j]==World.STONE) c.blocks[i][y][j]=World.ORE;
		}
	}
}
