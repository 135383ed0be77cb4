/*
 * Tests the loaded mashup dimension: how it picks a source biome, how heights blend at borders,
 * how chunks are decorated, and how the dimension answers queries. The helpers probe the mashup
 * through one shared World at the first block of each chunk. find locates a chunk on row zero that
 * is or is not a mining source, with neighbours that are all alike or not. fixed builds a manager
 * whose per-biome values are given numbers, so the choice rule can be checked by hand.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dangerzone.Chunk;
import dangerzone.DangerZone;
import dangerzone.Dimension;
import dangerzone.Dimensions;
import dangerzone.World;
import dangerzone.biomes.Biome;
import dangerzone.entities.Entity;

class MashupTest
{
	static Dimension mashup;
	static MashupBiomeManager mm;
	static World w=new World();
	static int d;

	@BeforeAll
	static void start() throws Exception
	{
		// The engine tables are static, so this guard loads the mod once even when WorldTest has
		// already loaded it.
		if(OreSpawnMain.miningdimension==null) DangerZone.loadMod("OreSpawn.OreSpawnMain");
		mashup=Dimensions.getDimension("OreSpawn:Mashup");
		mm=(MashupBiomeManager)mashup.bm;
		d=mashup.dimensionID;
	}

	static boolean mining(int cx, int cz)
	{
		// cx<<4 turns a chunk index into its first block coordinate; for example, chunk 3 starts
		// at block 48.
		return w.getBiome(d, cx<<4, 0, cz<<4) instanceof MiningBiomeMountains;
	}

	/** The first chunk along z=0 whose source is (or is not) the mining mountains, and whose neighbours all are (or not all are). */
	static int find(boolean isMining, boolean alike)
	{
		// Scans chunks -200 to 199 on row cz=0; the neighbour check also reads rows -1 and 1.
		for(int cx=-200; cx<200; cx++) {
			boolean same=true;
			// same stays true only if all nine chunks in the 3x3 block, the centre included, share
			// the centre's mining state.
			for(int i=-1; i<=1; i++) for(int j=-1; j<=1; j++) same&=mining(cx+i, j)==mining(cx, 0);
			if(mining(cx, 0)==isMining && same==alike) return cx;
		}
		// Fails the calling test when no chunk in the range fits.
		throw new AssertionError("no such chunk");
	}

	static MashupBiomeManager fixed(float... values)
	{
		MashupBiomeManager fixed=new MashupBiomeManager() {
			// Overridden so each biome's value is simply values[i], which makes the chosen index
			// depend only on the given numbers.
			public float getValueForBiome(int i, int x, int y, int z)
			{
				return values[i];
			}
		};
		// Registers one biome per value, all pointing at mining, so the biomes differ only by
		// index.
		for(float v : values) fixed.registerBiome(new MashupBiome("fixed", OreSpawnMain.miningdimension.dimensionID));
		return fixed;
	}

	@Test
	void biomeChoiceDefersToTheSourceDimension()
	{
		// With values 1, 3 and 3, index 1 is expected, the first of the tied highest values; with
		// -2000 and -1000, index 0 is expected, not the larger -1000.
		assertEquals(1, fixed(1f, 3f, 3f).getWhichBiomeLocal(0, 0, 0));
		assertEquals(0, fixed(-2000f, -1000f).getWhichBiomeLocal(0, 0, 0));
		// With no biomes registered, the expected results are index 0 and a null biome.
		assertEquals(0, fixed().getWhichBiome(0, 0, 0));
		assertNull(fixed().getBiomeForChunk(null, d, 0, 0, 0));
		Set<String> sources=new HashSet<>();
		// Takes twenty samples at z=77, from x=-3000 to 2700 in steps of 300.
		for(int x=-3000; x<3000; x+=300) {
			MashupBiome mb=(MashupBiome)mm.biomes[mm.getWhichBiomeLocal(x, 0, 77)];
			Biome source=Dimensions.getBiomeManager(mb.dim).biomes[0];
			// The chunk's biome should be the source dimension's first biome rather than the
			// MashupBiome, and getWhichBiome should report 0.
			assertSame(source, mm.getBiomeForChunk(null, d, x, 0, 77));
			assertEquals(0, mm.getWhichBiome(x, 0, 77));
			sources.add(source.uniquename);
		}
		// More than three distinct sources shows that the mashup mixes several dimensions.
		assertTrue(sources.size()>3);
	}

	static int[][] generated(int cx)
	{
		Chunk c=new Chunk(cx, 0);
		mm.generate(w, d, w.getBiome(d, cx<<4, 0, 0), c, cx, 0);
		int[][] heights=new int[16][16];
		for(int i=0; i<16; i++) for(int y=0; y<256; y++) for(int j=0; j<16; j++) if(c.blocks[i][y][j]!=0) heights[i][j]++;
		return heights;
	}

	static int[][] own(int cx)
	{
		int[][] dirt=new int[16][16];
		w.getBiome(d, cx<<4, 0, 0).generateheightmaps(w, d, null, cx, 0, dirt, new int[16][16], new int[16][16]);
		return dirt;
	}

	@Test
	void chunksAtABorderGetSmoothedHeights()
	{
		// A mining chunk surrounded by mining keeps its biome's own heights; a mining chunk at a
		// border must differ, because its heights are blended.
		int inside=find(true, true), border=find(true, false);
		assertArrayEquals(own(inside), generated(inside));
		assertFalse(java.util.Arrays.deepEquals(own(border), generated(border)));
	}

	static int grass(Chunk c)
	{
		int n=0;
		// Counts blocks whose id equals World.GRASS, in every layer of the chunk.
		for(int[][] plane : c.blocks) for(int[] row : plane) for(int b : row) if(b==World.GRASS) n++;
		return n;
	}

	@Test
	void decoratesAsTheSourceAndPutsTheNameBack()
	{
		// An inner mining-sourced chunk gets grass and an inner chunk from another source gets
		// none; afterwards the dimension must still carry the mashup name.
		assertTrue(grass(w.getChunk(d, find(true, true), 0))>0);
		assertEquals(0, grass(w.getChunk(d, find(false, true), 0)));
		assertEquals("OreSpawn:Mashup", mashup.uniquename);
	}

	@Test
	void dimensionActsAsTheSourceAtThatSpot()
	{
		assertEquals("OreSpawn: Mashup Dimension", mashup.getDisplayName());
		int m=find(true, true), other=find(false, true);
		assertTrue(mashup.isNameMatch("OreSpawn:Mining", m, 0));
		assertFalse(mashup.isNameMatch("OreSpawn:Mining", other, 0));
		assertTrue(mashup.isNameMatch(null, other, 0));
		assertTrue(mashup.canOreBeHere(w, World.ORE, d, null, m, 0));
		Entity e=new Entity(w);
		// The entity should land in dimension 2 at x=m*16.
		mashup.teleportToDimension(e, w, 2, m<<4, 90, 5);
		assertEquals(2, e.dimension);
		assertEquals(m<<4, e.posx);
	}
}
