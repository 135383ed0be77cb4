/*
 * A flying living creature whose constructor sets the name "OreSpawn:Mantis".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class Mantis extends EntityLiving
{
	public Mantis(World w)
	{
		super(w);
		uniquename="OreSpawn:Mantis";
		canFly=true;
	}
}
