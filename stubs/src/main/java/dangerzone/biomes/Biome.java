// Stand-in for the engine's biome: flat height maps, columns of lava, stone and dirt, no decoration.
package dangerzone.biomes;

import dangerzone.Chunk;
import dangerzone.World;

public class Biome
{
	public String uniquename;

	public Biome(String n)
	{
		uniquename=n;
	}
	/** The chunk may be null: only the levels are asked for. */
	public void generateheightmaps(World w, int d, Chunk c, int cx, int cz, int[][] dirtheight, int[][] stoneheight, int[][] lavaheight)
	{
		for(int i=0; i<16; i++) {
			for(int j=0; j<16; j++) {
				dirtheight[i][j]=64;
				stoneheight[i][j]=60;
				lavaheight[i][j]=5;
			}
		}
	}
	public void generate(World w, int d, Chunk c, int cx, int cz, int[][] dirtheight, int[][] stoneheight, int[][] lavaheight)
	{
		for(int i=0; i<16; i++) {
			for(int j=0; j<16; j++) {
				for(int y=0; y<dirtheight[i][j] && y<256; y++) {
					c.blocks[i][y][j]=y<lavaheight[i][j] ? World.LAVA : y<stoneheight[i][j] ? World.STONE : World.DIRT;
				}
			}
		}
	}
	public void decorate(World w, int d, Chunk c, int cx, int cz)
	{
	}
}
