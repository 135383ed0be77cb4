/*
 * A flying living creature whose constructor sets the name "OreSpawn:MegaBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class MegaBat extends EntityLiving
{
	public MegaBat(World w)
	{
		super(w);
		uniquename="OreSpawn:MegaBat";
		canFly=true;
	}
}
