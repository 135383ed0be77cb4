/*
 * A living creature named "OreSpawn:RoboSniper"; it leaves canFly at EntityLiving's default.
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class RoboSniper extends EntityLiving
{
	public RoboSniper(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboSniper";
	}
}
