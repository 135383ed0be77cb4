/*
 * A living creature named "OreSpawn:TerribleTerror"; it leaves canFly at EntityLiving's default.
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class TerribleTerror extends EntityLiving
{
	public TerribleTerror(World w)
	{
		super(w);
		uniquename="OreSpawn:TerribleTerror";
	}
}
