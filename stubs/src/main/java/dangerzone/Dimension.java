// Stand-in for the engine's dimension: a named world layer with its biome manager.
package dangerzone;

import dangerzone.biomes.Biome;
import dangerzone.biomes.BiomeManager;
import dangerzone.entities.Entity;

public class Dimension
{
	public String uniquename;
	public int dimensionID;
	public BiomeManager bm;

	public Dimension(String n)
	{
		uniquename=n;
	}
	public String getDisplayName()
	{
		return uniquename;
	}
	public boolean isNameMatch(String name, int cx, int cz)
	{
		return name==null || name.equals(uniquename);
	}
	public boolean canSpawnHere(World w, int d, int x, int z, SpawnlistEntry st)
	{
		return true;
	}
	public void tickChunk(Player p, World w, Chunk c)
	{
	}
	public boolean canOreBeHere(World w, int oreID, int d, Biome b, int cx, int cz)
	{
		return true;
	}
	public void teleportToDimension(Entity e, World w, int d, int x, int y, int z)
	{
		e.dimension=d;
		e.posx=x;
		e.posy=y;
		e.posz=z;
	}
}
