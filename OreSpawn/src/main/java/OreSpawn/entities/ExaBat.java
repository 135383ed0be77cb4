/*
 * A flying living creature whose constructor sets the name "OreSpawn:ExaBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class ExaBat extends EntityLiving
{
	public ExaBat(World w)
	{
		super(w);
		uniquename="OreSpawn:ExaBat";
		canFly=true;
	}
}
