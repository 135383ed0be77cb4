/*
 * A flying living creature whose constructor sets the name "OreSpawn:Bee".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class Bee extends EntityLiving
{
	public Bee(World w)
	{
		super(w);
		uniquename="OreSpawn:Bee";
		canFly=true;
	}
}
