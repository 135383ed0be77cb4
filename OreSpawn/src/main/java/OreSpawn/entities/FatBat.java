/*
 * A flying living creature whose constructor sets the name "OreSpawn:FatBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class FatBat extends EntityLiving
{
	public FatBat(World w)
	{
		super(w);
		uniquename="OreSpawn:FatBat";
		canFly=true;
	}
}
