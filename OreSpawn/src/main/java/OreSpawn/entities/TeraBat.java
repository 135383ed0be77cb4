/*
 * A flying living creature whose constructor sets the name "OreSpawn:TeraBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class TeraBat extends EntityLiving
{
	public TeraBat(World w)
	{
		super(w);
		uniquename="OreSpawn:TeraBat";
		canFly=true;
	}
}
