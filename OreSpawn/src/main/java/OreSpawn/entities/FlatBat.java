/*
 * A flying living creature whose constructor sets the name "OreSpawn:FlatBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class FlatBat extends EntityLiving
{
	public FlatBat(World w)
	{
		super(w);
		uniquename="OreSpawn:FlatBat";
		canFly=true;
	}
}
