/*
 * A flying living creature, registered under the name "OreSpawn:BoogieBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class BoogieBat extends EntityLiving
{
	public BoogieBat(World w)
	{
		super(w);
		uniquename="OreSpawn:BoogieBat";
		canFly=true;
	}
}
