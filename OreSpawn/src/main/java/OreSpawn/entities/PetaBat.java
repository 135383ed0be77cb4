/*
 * A flying living creature whose constructor sets the name "OreSpawn:PetaBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class PetaBat extends EntityLiving
{
	public PetaBat(World w)
	{
		super(w);
		uniquename="OreSpawn:PetaBat";
		canFly=true;
	}
}
