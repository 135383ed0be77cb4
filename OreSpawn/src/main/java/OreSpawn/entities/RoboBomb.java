/*
 * A living creature named "OreSpawn:RoboBomb"; it leaves canFly at EntityLiving's default.
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class RoboBomb extends EntityLiving
{
	public RoboBomb(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboBomb";
	}
}
