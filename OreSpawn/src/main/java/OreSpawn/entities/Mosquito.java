/*
 * A flying living creature, registered under the name "OreSpawn:Mosquito".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class Mosquito extends EntityLiving
{
	public Mosquito(World w)
	{
		super(w);
		uniquename="OreSpawn:Mosquito";
		canFly=true;
	}
}
