/*
 * A flying living creature whose constructor sets the name "OreSpawn:CatBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class CatBat extends EntityLiving
{
	public CatBat(World w)
	{
		super(w);
		uniquename="OreSpawn:CatBat";
		canFly=true;
	}
}
