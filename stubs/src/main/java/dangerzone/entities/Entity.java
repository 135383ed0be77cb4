// Stand-in for the engine's entity: where it is, what it is and its per-tick update.
package dangerzone.entities;

import dangerzone.World;

public class Entity
{
	public int dimension;
	public double posx, posy, posz;
	public String uniquename;
	public float display_rotation_pitch=0;
	public boolean attacking=false;

	public Entity(World w)
	{
	}
	public boolean getAttacking()
	{
		return attacking;
	}
	/** Called by the entity loop once a turn. */
	public void update(float deltaT)
	{
	}
}
