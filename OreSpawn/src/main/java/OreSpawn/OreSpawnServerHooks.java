/*
 * Now and then picks a random player and drops a swarm of 100 to 199 creatures of one kind near
 * them, then sends a warning chat line. The kind depends on the player's dimension and the time of
 * day. The check runs at the start of each entity loop with a 1-in-20000 chance, and a dimension
 * not listed here gets nothing.
 */
package OreSpawn;

import dangerzone.DangerZone;
import dangerzone.Player;
import dangerzone.ServerHooks;
import dangerzone.entities.EntityLiving;

public class OreSpawnServerHooks extends ServerHooks
{
	public void entity_loop_start(float deltaT) 
	{

		// Only one of the 20000 possible values passes, and deltaT plays no part in the odds.
		if(DangerZone.rand.nextInt(20000)!=1) return;
		Player p=DangerZone.server.getRandomPlayer(DangerZone.rand);
		if(p==null) return;
		
		String what_to_spawn=null;
		int swarmsize=0;
		double aroundx=0,aroundz=0;

		if(p.dimension==OreSpawnMain.miningdimension.dimensionID) {
			if(!DangerZone.server_world.isDaytime()) {
				what_to_spawn="DangerZone:Bullet Bat";
			} else {
				what_to_spawn="OreSpawn:Bee";
				if(DangerZone.rand.nextBoolean()) what_to_spawn="OreSpawn:Mosquito";
			}
				
		}
		if(p.dimension==OreSpawnMain.utopiadimension.dimensionID) {
			if(!DangerZone.server_world.isDaytime()) {
				return;
			} else {
				what_to_spawn="DangerZone:Goose";
			}
				
		}
		if(p.dimension==OreSpawnMain.robotdimension.dimensionID) {
			if(DangerZone.server_world.isDaytime()) return;
			what_to_spawn="OreSpawn:RoboSniper";
			if(DangerZone.rand.nextBoolean()) what_to_spawn="OreSpawn:RoboBomb";
		}
		if(p.dimension==OreSpawnMain.dangerdimension.dimensionID) {
			if(DangerZone.server_world.isDaytime()) return;
			what_to_spawn="OreSpawn:Nightmare";
			if(DangerZone.rand.nextBoolean()) what_to_spawn="OreSpawn:TerribleTerror";
		}
		if(p.dimension==OreSpawnMain.crystaldimension.dimensionID) {
			if(DangerZone.server_world.isDaytime()) {
				what_to_spawn="OreSpawn:Mantis";
			} else {
				what_to_spawn="OreSpawn:Rotator";
			}
		}
		if(p.dimension==OreSpawnMain.dragonslairdimension.dimensionID) {
			what_to_spawn="OreSpawn:Mosquito";
			if(DangerZone.rand.nextBoolean()) what_to_spawn="DangerZone:Bullet Bat";
		}
		if(p.dimension==OreSpawnMain.thezoodimension.dimensionID) {
			what_to_spawn="OreSpawn:CloudShark";
			if(DangerZone.rand.nextBoolean()) what_to_spawn="OreSpawn:Mosquito";
		}
		
		if(what_to_spawn==null) return;
		// The swarm centre starts 160 blocks toward negative x and z from the player.
		aroundx=p.posx-160;
		aroundz=p.posz-160;
		swarmsize=100+DangerZone.rand.nextInt(100);
		// This first entity is created only so canFly can be read after init; it is never spawned.
		EntityLiving b=(EntityLiving)DangerZone.server_world.createEntityByName(what_to_spawn,p.dimension,
												aroundx,128,aroundz);
		if(b==null) return;
		b.init();
		// Creatures that cannot fly are centred 100 blocks away on each axis instead of 160.
		if(!b.canFly) {
			aroundx+=60;
			aroundz+=60;
		} 
		int tryx,tryz;
		int y;
		for(int i=0; i<swarmsize; ++i) {
			// Two nextInt(12) draws give an offset from -11 to 11 around the centre.
			tryx=((int)aroundx+DangerZone.rand.nextInt(12))-DangerZone.rand.nextInt(12);
			tryz=((int)aroundz+DangerZone.rand.nextInt(12))-DangerZone.rand.nextInt(12);
			// Scans down for the first non-zero block. If none is found above 10, y ends at 10 and
			// the creature appears at 15.
			for(y=255; y>10; --y) {
				if(DangerZone.server_world.getblock(p.dimension,tryx,y,tryz)!=0) break;
			}
			b=(EntityLiving)DangerZone.server_world.createEntityByName(what_to_spawn,p.dimension,
												        tryx,y+5,tryz);
			if(b==null) continue;
			b.init();
			b.setSwarming(true);
			DangerZone.server_world.spawnEntityInWorld(b);
		}
		String toprint=null; 
		switch(DangerZone.rand.nextInt(5)) {
			case 0:
				toprint="What is that sound.....?"; break;
			case 1:
				toprint="Do you hear something.....?"; break;
			case 2:
				toprint="Um, um, um, ...  hide?"; break;
			case 3:
				toprint="Something is definitely not right...."; break;
			case 4:
				toprint="Wait, wait.... shhh...."; break;
		}
		p.server_thread.sendChatToPlayer(toprint);
	}
}
