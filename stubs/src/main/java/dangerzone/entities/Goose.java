// Stand-in for the engine's own flying creature "DangerZone:Goose".
package dangerzone.entities;

import dangerzone.World;

public class Goose extends EntityLiving
{
	public Goose(World w)
	{
		super(w);
		uniquename="DangerZone:Goose";
		canFly=true;
	}
}
