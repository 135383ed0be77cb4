/*
 * A flying living creature, registered under the name "OreSpawn:DiamondBat".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class DiamondBat extends EntityLiving
{
	public DiamondBat(World w)
	{
		super(w);
		uniquename="OreSpawn:DiamondBat";
		canFly=true;
	}
}
