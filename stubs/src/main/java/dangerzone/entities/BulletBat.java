// Stand-in for the engine's own flying creature "DangerZone:Bullet Bat".
package dangerzone.entities;

import dangerzone.World;

public class BulletBat extends EntityLiving
{
	public BulletBat(World w)
	{
		super(w);
		uniquename="DangerZone:Bullet Bat";
		canFly=true;
	}
}
