/*
 * A living creature named "OreSpawn:Nightmare"; it leaves canFly at EntityLiving's default.
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class Nightmare extends EntityLiving
{
	public Nightmare(World w)
	{
		super(w);
		uniquename="OreSpawn:Nightmare";
	}
}
