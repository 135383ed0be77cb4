/*
 * Checks what OreSpawnMain.load registers, that the mining mountains generate hills, ore, logs and
 * grass, the swarm that each dimension's hook gives by day and by night, and OreSpawnUtils.isBat.
 * The swarm helper replaces the engine's globals (world, player list and random source) so that
 * one entity loop triggers the hook's rare draw. It records the chat sent to the player and checks
 * the kinds, count, flags and positions of the entities spawned.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import OreSpawn.entities.ModelFatBat;
import OreSpawn.entities.ModelFirefly;
import OreSpawn.entities.ModelFlatBat;
import dangerzone.Chunk;
import dangerzone.DangerZone;
import dangerzone.Dimension;
import dangerzone.Dimensions;
import dangerzone.Player;
import dangerzone.World;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.threads.ServerThread;

class WorldTest
{
	@BeforeAll
	static void start() throws Exception
	{
		if(OreSpawnMain.miningdimension==null) DangerZone.loadMod("OreSpawn.OreSpawnMain");
	}

	@Test
	void startRegistersDimensionsHooksCreaturesAndModels()
	{
		for(Dimension dim : new Dimension[] {OreSpawnMain.miningdimension, OreSpawnMain.utopiadimension, OreSpawnMain.robotdimension,
				OreSpawnMain.dangerdimension, OreSpawnMain.crystaldimension, OreSpawnMain.dragonslairdimension, OreSpawnMain.thezoodimension}) {
			// Each dimension must sit in the global array at its own dimensionID.
			assertSame(dim, Dimensions.DimensionArray[dim.dimensionID]);
		}
		assertTrue(OreSpawnMain.miningdimension.bm.biomes[0] instanceof MiningBiomeMountains);
		// Seven mashup biomes, one for each OreSpawn dimension.
		assertEquals(7, Dimensions.getDimension("OreSpawn:Mashup").bm.nregistered);
		assertTrue(DangerZone.server.hooks.get(0) instanceof OreSpawnServerHooks);
		// The 24 OreSpawn creatures plus the engine's two, Bullet Bat and Goose, which DangerZone
		// registers in its static block.
		assertEquals(26, DangerZone.creatures.size());
		for(String name : DangerZone.creatures.keySet()) {
			// Every key must build an entity that reports the same name, which ties the table to
			// the constructors.
			assertEquals(name, DangerZone.server_world.createEntityByName(name, 0, 0, 0, 0).uniquename);
		}
		assertTrue(DangerZone.models.get("OreSpawn:FatBat") instanceof ModelFatBat);
		assertTrue(DangerZone.models.get("OreSpawn:FlatBat") instanceof ModelFlatBat);
		assertTrue(DangerZone.models.get("OreSpawn:Firefly") instanceof ModelFirefly);
	}

	@Test
	void miningMountainsAreHillyWithTwoOrePassesTreesAndGrass()
	{
		World w=new World();
		// low starts at 255 and high at 0, so the first surface read sets both of them.
		int d=OreSpawnMain.miningdimension.dimensionID, low=255, high=0, mostore=0;
		// Indexed by block id, so every id found must lie in 0..7.
		int[] count=new int[8];
		for(int cx=0; cx<6; cx++) {
			for(int cz=0; cz<6; cz++) {
				Chunk c=w.getChunk(d, cx, cz);
				int ore=count[World.ORE];
				for(int[][] plane : c.blocks) for(int[] row : plane) for(int b : row) count[b]++;
				// Ore added by this chunk alone: the running total minus its value before the
				// chunk was counted.
				mostore=Math.max(mostore, count[World.ORE]-ore);
				// The surface is sampled at each chunk's first block, giving 36 samples in all.
				low=Math.min(low, w.getSurface(d, cx<<4, cz<<4));
				high=Math.max(high, w.getSurface(d, cx<<4, cz<<4));
			}
		}
		assertTrue(high-low>10);
		// One ore pass puts at most 8 ore in a chunk, so more than 8 in a single chunk needs two
		// passes.
		assertTrue(mostore>8, "one ore pass puts at most 8");
		assertTrue(count[World.LOG]>0);
		assertTrue(count[World.GRASS]>0);
	}

	/**
	 * Shared across swarm calls; each call clears it before its entity loop runs.
	 */
	static List<String> chat=new ArrayList<>();

	/** One turn of the engine's entity loop, with the hook's one-in-20000 draw coming up. */
	static void swarm(Dimension dim, boolean day, String... kinds)
	{
		// A fresh world for each call, so entities from earlier swarms are not counted.
		DangerZone.server_world=new World();
		// 6000 stands for day and 18000 for night, the same values DangerZone.main uses.
		DangerZone.server_world.time=day ? 6000 : 18000;
		Player p=new Player(DangerZone.server_world);
		p.dimension=dim.dimensionID;
		// Captures the chat lines instead of sending them.
		p.server_thread=new ServerThread() {
			public void sendChatToPlayer(String s)
			{
				chat.add(s);
			}
		};
		DangerZone.server.players.clear();
		DangerZone.server.players.add(p);
		// Seed 3 keeps positions repeatable; nextInt(20000) returns 1 to trigger the hook, and
		// every other bound draws normally.
		DangerZone.rand=new Random(3) {
			public int nextInt(int n)
			{
				return n==20000 ? 1 : super.nextInt(n);
			}
		};
		chat.clear();
		// One engine turn of 0.05 seconds.
		DangerZone.server.entityLoop(0.05f);
		List<Entity> spawned=DangerZone.server_world.entities;
		// One chat line is expected when a swarm comes and none otherwise.
		assertEquals(kinds.length==0 ? 0 : 1, chat.size());
		if(kinds.length==0) {
			assertEquals(0, spawned.size());
			return;
		}
		// A swarm spawns between 100 and 199 entities.
		assertTrue(spawned.size()>=100 && spawned.size()<200);
		for(Entity e : spawned) {
			assertTrue(List.of(kinds).contains(e.uniquename), e.uniquename);
			assertTrue(((EntityLiving)e).swarming);
			// Flyers gather 160 blocks off, walkers 100.
			double off=((EntityLiving)e).canFly ? -160 : -100;
			// Each entity must lie within 11 blocks of (-160,-160) for flyers or (-100,-100) for
			// walkers, on both axes.
			assertTrue(Math.abs(e.posx-off)<=11 && Math.abs(e.posz-off)<=11);
		}
	}

	@Test
	void swarmsFollowTheHooksTable()
	{
		// The expected table: each call lists the kinds for one dimension and time of day, and an
		// empty list means no swarm.
		swarm(OreSpawnMain.miningdimension, false, "DangerZone:Bullet Bat");
		swarm(OreSpawnMain.miningdimension, true, "OreSpawn:Bee", "OreSpawn:Mosquito");
		swarm(OreSpawnMain.utopiadimension, false);
		swarm(OreSpawnMain.utopiadimension, true, "DangerZone:Goose");
		swarm(OreSpawnMain.robotdimension, false, "OreSpawn:RoboSniper", "OreSpawn:RoboBomb");
		swarm(OreSpawnMain.robotdimension, true);
		swarm(OreSpawnMain.dangerdimension, false, "OreSpawn:Nightmare", "OreSpawn:TerribleTerror");
		swarm(OreSpawnMain.dangerdimension, true);
		swarm(OreSpawnMain.crystaldimension, false, "OreSpawn:Rotator");
		swarm(OreSpawnMain.crystaldimension, true, "OreSpawn:Mantis");
		swarm(OreSpawnMain.dragonslairdimension, false, "OreSpawn:Mosquito", "DangerZone:Bullet Bat");
		swarm(OreSpawnMain.dragonslairdimension, true, "OreSpawn:Mosquito", "DangerZone:Bullet Bat");
		swarm(OreSpawnMain.thezoodimension, false, "OreSpawn:CloudShark", "OreSpawn:Mosquito");
		swarm(OreSpawnMain.thezoodimension, true, "OreSpawn:CloudShark", "OreSpawn:Mosquito");
		// The mashup dimension gets no swarm here.
		swarm(Dimensions.getDimension("OreSpawn:Mashup"), false);
	}

	@Test
	void isBatKnowsTheFourteenBats()
	{
		int bats=0;
		for(String name : DangerZone.creatures.keySet()) {
			// "DangerZone:Bullet Bat" ends in Bat but lacks the OreSpawn prefix, so isBat must be
			// false for it.
			boolean bat=name.startsWith("OreSpawn:") && name.endsWith("Bat");
			assertEquals(bat, OreSpawnUtils.isBat(DangerZone.server_world.createEntityByName(name, 0, 0, 0, 0)), name);
			if(bat) bats++;
		}
		// The 14 OreSpawn bats; a null entity must not count as a bat.
		assertEquals(14, bats);
		assertFalse(OreSpawnUtils.isBat(null));
	}
}
