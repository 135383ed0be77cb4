/*
 * Tells whether an entity is one of the fourteen bat classes listed here, using instanceof checks.
 */
package OreSpawn;

import OreSpawn.entities.BoogieBat;
import OreSpawn.entities.CatBat;
import OreSpawn.entities.DiamondBat;
import OreSpawn.entities.DingBat;
import OreSpawn.entities.ExaBat;
import OreSpawn.entities.FatBat;
import OreSpawn.entities.FlatBat;
import OreSpawn.entities.GigaBat;
import OreSpawn.entities.GnatBat;
import OreSpawn.entities.KiloBat;
import OreSpawn.entities.MegaBat;
import OreSpawn.entities.PetaBat;
import OreSpawn.entities.RatBat;
import OreSpawn.entities.TeraBat;

import dangerzone.entities.Entity;

public class OreSpawnUtils
{
	/**
	 * Subclasses of these types count as bats too. A null entity gives false, since instanceof is
	 * false for null, so the result is never null.
	 */
	public static Boolean isBat(Entity e)
	{

		if(e instanceof DiamondBat) return true;
		if(e instanceof FatBat) return true;
		if(e instanceof FlatBat) return true;
		if(e instanceof CatBat) return true;
		if(e instanceof DingBat) return true;
		if(e instanceof RatBat) return true;
		if(e instanceof BoogieBat) return true;
		if(e instanceof GnatBat) return true;
		if(e instanceof KiloBat) return true;
		if(e instanceof MegaBat) return true;
		if(e instanceof GigaBat) return true;
		if(e instanceof TeraBat) return true;
		if(e instanceof PetaBat) return true;
		if(e instanceof ExaBat) return true;
		return false;
	}
}
