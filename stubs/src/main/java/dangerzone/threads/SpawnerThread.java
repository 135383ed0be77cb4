// Stand-in for the engine's spawner: puts the spawn list's creatures of a kind onto a chunk's surface.
package dangerzone.threads;

import dangerzone.Chunk;
import dangerzone.CreatureTypes;
import dangerzone.DangerZone;
import dangerzone.Dimension;
import dangerzone.Dimensions;
import dangerzone.SpawnlistEntry;
import dangerzone.World;
import dangerzone.entities.Entity;

public class SpawnerThread
{
	public static void doSpawnChunk(Chunk c, World w, int d, int x, int z, CreatureTypes type)
	{
		Dimension dim=Dimensions.DimensionArray[d];
		for(SpawnlistEntry st : DangerZone.spawnlist) {
			int sx=x+w.rand.nextInt(16), sz=z+w.rand.nextInt(16);
			if(st.type!=type || !dim.isNameMatch(st.dimension, x>>4, z>>4) || !dim.canSpawnHere(w, d, sx, sz, st)) continue;
			Entity e=w.createEntityByName(st.name, d, sx, w.getSurface(d, sx, sz)+1, sz);
			if(e!=null) w.spawnEntityInWorld(e);
		}
	}
}
