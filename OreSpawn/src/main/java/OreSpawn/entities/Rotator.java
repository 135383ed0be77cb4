/*
 * A living creature named "OreSpawn:Rotator"; it leaves canFly at EntityLiving's default.
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class Rotator extends EntityLiving
{
	public Rotator(World w)
	{
		super(w);
		uniquename="OreSpawn:Rotator";
	}
}
