/*
 * A flying living creature whose constructor sets the name "OreSpawn:GnatBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class GnatBat extends EntityLiving
{
	public GnatBat(World w)
	{
		super(w);
		uniquename="OreSpawn:GnatBat";
		canFly=true;
	}
}
