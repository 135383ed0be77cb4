// Stand-in for the engine's world: chunks per dimension made on first use, the time of day, creatures by name and the entities in it.
package dangerzone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import dangerzone.biomes.Biome;
import dangerzone.biomes.BiomeManager;
import dangerzone.entities.Entity;

public class World
{
	public static final int STONE=1, DIRT=2, GRASS=3, LAVA=4, LOG=5, LEAVES=6, ORE=7;
	public Random rand=new Random();
	public long time=0;
	public List<Entity> entities=new ArrayList<>();
	Map<String, Chunk> chunks=new HashMap<>();

	/** Loads the chunk: generates it, then decorates it, through the dimension's biome manager. */
	public Chunk getChunk(int d, int cx, int cz)
	{
		Chunk c=chunks.get(d+","+cx+","+cz);
		if(c!=null) return c;
		c=new Chunk(cx, cz);
		chunks.put(d+","+cx+","+cz, c);
		BiomeManager bm=Dimensions.getBiomeManager(d);
		Biome b=bm.getBiomeForChunk(c, d, cx<<4, 0, cz<<4);
		c.mybiome=b;
		bm.generate(this, d, b, c, cx, cz);
		bm.decorate(this, d, c, cx<<4, 0, cz<<4);
		return c;
	}
	public int getblock(int d, int x, int y, int z)
	{
		if(y<0 || y>255) return 0;
		return getChunk(d, x>>4, z>>4).blocks[x&15][y][z&15];
	}
	/** A block for a chunk that is not loaded is dropped. */
	public void setblock(int d, int x, int y, int z, int id)
	{
		Chunk c=chunks.get(d+","+(x>>4)+","+(z>>4));
		if(c!=null && y>=0 && y<=255) c.blocks[x&15][y][z&15]=id;
	}
	/** The height of the highest block that is not air. */
	public int getSurface(int d, int x, int z)
	{
		int y=255;
		while(y>0 && getblock(d, x, y, z)==0) y--;
		return y;
	}
	public Biome getBiome(int d, int x, int y, int z)
	{
		return Dimensions.getBiomeManager(d).getBiomeForChunk(null, d, x, y, z);
	}
	public void decorate(World w, int d, Biome b, int cx, int cz)
	{
	}
	public boolean isDaytime()
	{
		return time%24000<12000;
	}
	public Entity createEntityByName(String name, int d, double x, double y, double z)
	{
		Class<? extends Entity> kind=DangerZone.creatures.get(name);
		if(kind==null) return null;
		try {
			Entity e=kind.getConstructor(World.class).newInstance(this);
			e.dimension=d;
			e.posx=x;
			e.posy=y;
			e.posz=z;
			return e;
		} catch(ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}
	public void spawnEntityInWorld(Entity e)
	{
		entities.add(e);
	}
}
