/*
 * A flying living creature whose constructor sets the name "OreSpawn:GigaBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class GigaBat extends EntityLiving
{
	public GigaBat(World w)
	{
		super(w);
		uniquename="OreSpawn:GigaBat";
		canFly=true;
	}
}
