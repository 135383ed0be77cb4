/*
 * Makes a mashup dimension act, spot by spot, like the dimension its local biome comes from. Each
 * override asks the MashupBiomeManager which local biome covers the position, then forwards the
 * call to that biome's source dimension in Dimensions.DimensionArray.
 */
package OreSpawn;

import dangerzone.Chunk;
import dangerzone.Dimension;
import dangerzone.Dimensions;
import dangerzone.Player;
import dangerzone.SpawnlistEntry;
import dangerzone.World;
import dangerzone.biomes.Biome;
import dangerzone.entities.Entity;

public class MashupDimension extends Dimension
{
	public MashupDimension(String n)
	{
		super(n);
	}
	public String getDisplayName()
	{
		return "OreSpawn: Mashup Dimension";
	}
	/**
	 * A null name matches anywhere. Chunk coordinates are shifted left by 4 into block
	 * coordinates, and y is fixed at 1 for the lookup.
	 */
	public boolean isNameMatch(String name, int cx, int cz)
	{
		if(name==null) return true;
		MashupBiomeManager mm=(MashupBiomeManager)bm;
		int li=mm.getWhichBiomeLocal(cx<<4, 1, cz<<4);
		MashupBiome mb=(MashupBiome)mm.biomes[li];
		return Dimensions.DimensionArray[mb.dim].isNameMatch(name,cx,cz);
	}
	/**
	 * The caller's d is passed through unchanged to the source dimension's check.
	 */
	public boolean canSpawnHere(World w, int d, int x, int z, SpawnlistEntry st)
	{
		MashupBiomeManager mm=(MashupBiomeManager)bm;
		int li=mm.getWhichBiomeLocal(x, 1, z);
		MashupBiome mb=(MashupBiome)mm.biomes[li];
		return Dimensions.DimensionArray[mb.dim].canSpawnHere(w,d,x,z,st);
	}
	public void tickChunk(Player p, World w, Chunk c)
	{
		MashupBiomeManager mm=(MashupBiomeManager)bm;
		int li=mm.getWhichBiomeLocal(c.chunkX<<4, 1, c.chunkZ<<4);
		MashupBiome mb=(MashupBiome)mm.biomes[li];
		Dimensions.DimensionArray[mb.dim].tickChunk(p,w,c);
	}
	public boolean canOreBeHere(World w, int oreID, int d, Biome b, int cx, int cz)
	{
		MashupBiomeManager mm=(MashupBiomeManager)bm;
		int li=mm.getWhichBiomeLocal(cx<<4, 1, cz<<4);
		MashupBiome mb=(MashupBiome)mm.biomes[li];
		return Dimensions.DimensionArray[mb.dim].canOreBeHere(w,oreID, d, b, cx, cz);
	}
	public void teleportToDimension(Entity e, World w, int d, int x, int y, int z)
	{
		MashupBiomeManager mm=(MashupBiomeManager)bm;
		int li=mm.getWhichBiomeLocal(x,y,z);
		MashupBiome mb=(MashupBiome)mm.biomes[li];
		Dimensions.DimensionArray[mb.dim].teleportToDimension(e,w,d, x, y, z);
	}
}
