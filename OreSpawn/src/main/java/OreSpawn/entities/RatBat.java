/*
 * A flying living creature whose constructor sets the name "OreSpawn:RatBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class RatBat extends EntityLiving
{
	public RatBat(World w)
	{
		super(w);
		uniquename="OreSpawn:RatBat";
		canFly=true;
	}
}
