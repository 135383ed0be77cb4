// Stand-in for the engine's living entity: whether it flies and whether it is part of a swarm.
package dangerzone.entities;

import dangerzone.World;

public class EntityLiving extends Entity
{
	public boolean canFly=false;
	public boolean swarming=false;

	public EntityLiving(World w)
	{
		super(w);
	}
	public void init()
	{
	}
	public void setSwarming(boolean b)
	{
		swarming=b;
	}
}
