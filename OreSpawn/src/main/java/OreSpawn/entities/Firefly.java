package OreSpawn.entities;

import dangerzone.World;
import dangerzone.entities.EntityLiving;

public class Firefly extends EntityLiving
{
	int blinktimer=0;

	public Firefly(World w)
	{
		super(w);
		uniquename="OreSpawn:Firefly";
		canFly=true;
	}
	public void update(float deltaT)
	{
		super.update(deltaT);
		blinktimer++;
	}
	/**
	 * The tail light is on for the last 10 of every 40 turns.
	 */
	public boolean getBlink()
	{
		return blinktimer%40>=30;
	}
}
