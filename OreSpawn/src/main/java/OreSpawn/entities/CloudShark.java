/*
 * A flying living creature, registered under the name "OreSpawn:CloudShark".
 */
package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class CloudShark extends EntityLiving
{
	public CloudShark(World w)
	{
		super(w);
		uniquename="OreSpawn:CloudShark";
		canFly=true;
	}
}
