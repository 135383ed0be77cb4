/*
 * A flying living creature whose constructor sets the name "OreSpawn:KiloBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class KiloBat extends EntityLiving
{
	public KiloBat(World w)
	{
		super(w);
		uniquename="OreSpawn:KiloBat";
		canFly=true;
	}
}
