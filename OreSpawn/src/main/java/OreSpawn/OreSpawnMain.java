/*
 * Registers the mod with the engine when load runs. It builds seven single-biome dimensions and
 * keeps them in static fields, then a mashup dimension whose biome manager holds one MashupBiome
 * per dimension, each carrying that dimension's id. It also adds a server hook object, 24 creature
 * classes and three models. The seven dimensions are built first because the mashup loop reads
 * their uniquename and dimensionID. Each creature key is "OreSpawn:" plus the simple class name,
 * which matches the uniquename set in every entity constructor, so a name from the table builds an
 * entity that reports that same name.
 */
package OreSpawn;

import OreSpawn.entities.Bee;
import OreSpawn.entities.BoogieBat;
import OreSpawn.entities.CatBat;
import OreSpawn.entities.CloudShark;
import OreSpawn.entities.DiamondBat;
import OreSpawn.entities.DingBat;
import OreSpawn.entities.ExaBat;
import OreSpawn.entities.FatBat;
import OreSpawn.entities.Firefly;
import OreSpawn.entities.FlatBat;
import OreSpawn.entities.GigaBat;
import OreSpawn.entities.GnatBat;
import OreSpawn.entities.KiloBat;
import OreSpawn.entities.Mantis;
import OreSpawn.entities.MegaBat;
import OreSpawn.entities.ModelFatBat;
import OreSpawn.entities.ModelFirefly;
import OreSpawn.entities.ModelFlatBat;
import OreSpawn.entities.Mosquito;
import OreSpawn.entities.Nightmare;
import OreSpawn.entities.PetaBat;
import OreSpawn.entities.RatBat;
import OreSpawn.entities.RoboBomb;
import OreSpawn.entities.RoboSniper;
import OreSpawn.entities.Rotator;
import OreSpawn.entities.TeraBat;
import OreSpawn.entities.TerribleTerror;

import dangerzone.DangerZone;
import dangerzone.Dimension;
import dangerzone.Dimensions;
import dangerzone.biomes.Biome;
import dangerzone.biomes.BiomeManager;
import dangerzone.entities.Entity;

public class OreSpawnMain
{
	/**
	 * These stay null until load runs; the tests check miningdimension for null to load the mod
	 * only once.
	 */
	public static Dimension miningdimension;
	public static Dimension utopiadimension;
	public static Dimension robotdimension;
	public static Dimension dangerdimension;
	public static Dimension crystaldimension;
	public static Dimension dragonslairdimension;
	public static Dimension thezoodimension;

	/**
	 * The engine calls this once: it registers the dimensions, the server hooks, the creatures and
	 * their models.
	 */
	public void load()
	{
		// Only the mining dimension is given its own biome; the others pass null and get a plain
		// Biome that shares the dimension's name.
		miningdimension=addDimension("OreSpawn:Mining", new MiningBiomeMountains("OreSpawn:Mining Mountains"));
		utopiadimension=addDimension("OreSpawn:Utopia", null);
		robotdimension=addDimension("OreSpawn:Robot", null);
		dangerdimension=addDimension("OreSpawn:Danger", null);
		crystaldimension=addDimension("OreSpawn:Crystal", null);
		dragonslairdimension=addDimension("OreSpawn:DragonsLair", null);
		thezoodimension=addDimension("OreSpawn:TheZoo", null);

		// The mashup dimension gets one biome for each of the others.
		MashupBiomeManager mm=new MashupBiomeManager();
		// The mashup biomes are registered in this array order, from mining to the zoo.
		for(Dimension d : new Dimension[] {miningdimension, utopiadimension, robotdimension, dangerdimension,
				crystaldimension, dragonslairdimension, thezoodimension}) {
			// For example, the mining entry is named "OreSpawn:Mining Mashup" and holds the mining
			// dimension's dimensionID.
			mm.registerBiome(new MashupBiome(d.uniquename+" Mashup", d.dimensionID));
		}
		Dimension mashup=new MashupDimension("OreSpawn:Mashup");
		// The biome manager is attached before registration, the same order that addDimension
		// follows.
		mashup.bm=mm;
		Dimensions.registerDimension(mashup);

		DangerZone.server.hooks.add(new OreSpawnServerHooks());

		for(Class<?> c : new Class<?>[] {BoogieBat.class, CatBat.class, DiamondBat.class, DingBat.class, ExaBat.class,
				FatBat.class, FlatBat.class, GigaBat.class, GnatBat.class, KiloBat.class, MegaBat.class, PetaBat.class,
				RatBat.class, TeraBat.class, Firefly.class, Bee.class, Mosquito.class, RoboSniper.class, RoboBomb.class,
				Nightmare.class, TerribleTerror.class, Mantis.class, Rotator.class, CloudShark.class}) {
			// asSubclass throws ClassCastException for any class that is not an Entity, so a wrong
			// entry fails here at load time.
			DangerZone.creatures.put("OreSpawn:"+c.getSimpleName(), c.asSubclass(Entity.class));
		}
		// Only these three creatures get a model in this table.
		DangerZone.models.put("OreSpawn:FatBat", new ModelFatBat());
		DangerZone.models.put("OreSpawn:FlatBat", new ModelFlatBat());
		DangerZone.models.put("OreSpawn:Firefly", new ModelFirefly());
	}

	/**
	 * A dimension with one biome: the one given, or a plain biome named after the dimension.
	 */
	static Dimension addDimension(String name, Biome b)
	{
		Dimension d=new Dimension(name);
		d.bm=new BiomeManager();
		// With b null, the single biome takes the dimension's name, for example "OreSpawn:Utopia".
		d.bm.registerBiome(b==null ? new Biome(name) : b);
		Dimensions.registerDimension(d);
		return d;
	}
}
