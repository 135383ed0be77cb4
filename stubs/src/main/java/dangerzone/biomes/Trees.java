// Stand-in for the engine's tree and grass decorators.
package dangerzone.biomes;

import dangerzone.Chunk;
import dangerzone.World;

public class Trees
{
	/** One tree, trunk and leaves, on the surface of the 16x16 area at x, z. */
	public void addGenericTrees(World w, int d, int x, int z)
	{
		int tx=x+2+w.rand.nextInt(12), tz=z+2+w.rand.nextInt(12);
		int y=w.getSurface(d, tx, tz);
		for(int i=-2; i<=2; i++) {
			for(int j=-2; j<=2; j++) {
				for(int k=4; k<=6; k++) {
					if(w.getblock(d, tx+i, y+k, tz+j)==0) w.setblock(d, tx+i, y+k, tz+j, World.LEAVES);
				}
			}
		}
		for(int k=1; k<=5; k++) w.setblock(d, tx, y+k, tz, World.LOG);
	}
	/** The top dirt block of each column of the chunk turns to grass. */
	public void addGrass(World w, int d, int x, int z, Chunk c)
	{
		for(int i=0; i<16; i++) {
			for(int j=0; j<16; j++) {
				int y=255;
				while(y>0 && c.blocks[i][y][j]==0) y--;
				if(c.blocks[i][y][j]==World.DIRT) c.blocks[i][y][j]=World.GRASS;
			}
		}
	}
}
