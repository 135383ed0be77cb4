/*
 * A flying living creature whose constructor sets the name "OreSpawn:DingBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class DingBat extends EntityLiving
{
	public DingBat(World w)
	{
		super(w);
		uniquename="OreSpawn:DingBat";
		canFly=true;
	}
}
