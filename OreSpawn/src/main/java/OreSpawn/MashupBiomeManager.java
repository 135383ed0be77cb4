/*
 * Sends a mashup world's biome queries, decoration and terrain generation to other dimensions.
 * Each registered local biome is a MashupBiome naming a source dimension, and getWhichBiomeLocal
 * picks the local entry for a position. The other methods hand the work to that source dimension's
 * own BiomeManager. generate also smooths height maps along chunk borders where neighbouring
 * biomes differ.
 */
package OreSpawn;

import dangerzone.Chunk;
import dangerzone.CreatureTypes;
import dangerzone.Dimensions;
import dangerzone.World;
import dangerzone.biomes.Biome;
import dangerzone.biomes.BiomeManager;
import dangerzone.threads.SpawnerThread;

public class MashupBiomeManager extends BiomeManager
{
	/**
	 * Returns an index into the source dimension's biome table, not this manager's, and gives 0
	 * when the local entry is null or that dimension has no manager.
	 */
	public int getWhichBiome(int x, int y, int z)
	{
		MashupBiome mymashb=(MashupBiome)biomes[getWhichBiomeLocal(x,y,z)];
		if(mymashb==null) {
			return 0;
		}
		BiomeManager bm=Dimensions.getBiomeManager(mymashb.dim);
		if(bm==null) return 0;
		return bm.getWhichBiome(x,y,z);
	}
	/**
	 * Picks the registered biome with the largest getValueForBiome. The strict comparison keeps
	 * the lower index on ties, and fewer than two registered biomes always gives 0.
	 */
	public int getWhichBiomeLocal(int x, int y, int z)
	{
		if(nregistered<2) return 0;
		int highest=0;
		float highval=-999f,curval=-999f;
		for(int i=0; i<nregistered; i++) {
			curval=getValueForBiome(i,x,y,z);
			if(curval>highval) {
				highval=curval;
				highest=i;
			}
		}
		return highest;
	}
	public Biome getBiomeForChunk(Chunk c, int d, int x, int y, int z)
	{
		MashupBiome mymashb=(MashupBiome)biomes[getWhichBiomeLocal(x,y,z)];
		if(mymashb==null) {
			return null;
		}
		BiomeManager bm=Dimensions.getBiomeManager(mymashb.dim);
		if(bm==null) return null;
		return bm.biomes[bm.getWhichBiome(x,y,z)];
	}
	public void decorate(World w, int d, Chunk c, int x, int y, int z)
	{
		Biome myb=c.mybiome;
		MashupBiome mymashb=(MashupBiome)biomes[getWhichBiomeLocal(x,y,z)];
		if(mymashb==null) {
			return;
		}
		if(myb==null) {
			BiomeManager bm=Dimensions.getBiomeManager(mymashb.dim);
			if(bm==null) return;
			myb=bm.biomes[bm.getWhichBiome(x,y,z)];
		}
		if(myb==null) return;
		// The dimension's uniquename is swapped for the source dimension's while decorating and
		// spawning, then restored, so those calls see the source dimension's name.
		String tmp=Dimensions.DimensionArray[d].uniquename;
		Dimensions.DimensionArray[d].uniquename=Dimensions.DimensionArray[mymashb.dim].uniquename;
		if(c.mybiome==null) c.mybiome=myb;
		// x>>4 turns block coordinates into chunk coordinates; for example x=37 gives chunk 2.
		w.decorate(w,d,myb,x>>4, z>>4);
		myb.decorate(w,d,c,x>>4,z>>4);
		SpawnerThread.doSpawnChunk(c,w,d
									,x,z
									,CreatureTypes.PERMANENT);
		Dimensions.DimensionArray[d].uniquename=tmp;

	}
	public void generate(World w, int d, Biome b, Chunk c, int cx, int cz)
	{
		// let's try a little post-processing for nicer transitions in the mashup world...
		int[][] dirtlevelmap = new int[16][16];
		int[][] stonelevelmap = new int[16][16];
		int[][] bottomlevelmap = new int[16][16];
		b.generateheightmaps(w,d,c,cx, cz, dirtlevelmap, stonelevelmap, bottomlevelmap);
		int mergedist=1;
		int smoothdist=10;
		Biome tb;
		int i,j,m,n;
		Boolean doit=false;
		// Smoothing happens only if one of the eight surrounding chunks has no biome or a biome
		// with another uniquename.
		for(i=-mergedist; i<=mergedist; ++i) {
			for(j=-mergedist; j<=mergedist; ++j) {
				if(i==0 && j==0) continue;
				tb=w.getBiome(d,cx+i<<4,0,(cz+j)<<4);
				if(tb==null) {
					doit=true; break;
				}
				if(!tb.uniquename.equals(b.uniquename)) {
					doit=true;
				}
			}
		}
		if(doit) {
			// Each array is 48 by 48, covering the 3 by 3 block of chunks with this chunk at
			// offset 16.
			int [][]dirtarray=new int[16*(2*mergedist+1)][16*(2*mergedist+1)]; 
			int [][]stonearray=new int[16*(2*mergedist+1)][16*(2*mergedist+1)]; 
			int [][]bottomarray=new int[16*(2*mergedist+1)][16*(2*mergedist+1)]; 
			int [][]tdirt=new int[16][16]; 
			int [][]tstone=new int[16][16]; 
			int [][]tbottom=new int[16][16]; 
			for(i=0; i<16; ++i) {
				for(j=0; j<16; ++j) {
					dirtarray[i+16*mergedist][j+16*mergedist]=dirtlevelmap[i][j];
					stonearray[i+16*mergedist][j+16*mergedist]=stonelevelmap[i][j];
					bottomarray[i+16*mergedist][j+16*mergedist]=bottomlevelmap[i][j];
				}
			}
			for(i=-mergedist; i<=mergedist; ++i) {
				for(j=-mergedist; j<=mergedist; ++j) {
					if(i==0 && j==0) continue;
					tb=w.getBiome(d,cx+i<<4,0,(cz+j)<<4);
					// Chunks without a biome add zeros, which pull the averages near that edge
					// down.
					if(tb==null) {
						for(m=0; m<16; ++m) {
							for(n=0; n<16; ++n) {
								dirtarray[m+(i+mergedist)*16][n+(j+mergedist)*16]=0;
								stonearray[m+(i+mergedist)*16][n+(j+mergedist)*16]=0;
								bottomarray[m+(i+mergedist)*16][n+(j+mergedist)*16]=0;
							}
						}
						continue;
					}
					tb.generateheightmaps(w,d,null,cx+i,cz+j, tdirt, tstone, tbottom);
					for(m=0; m<16; ++m) {
						for(n=0; n<16; ++n) {
							dirtarray[m+(i+mergedist)*16][n+(j+mergedist)*16]=tdirt[m][n];
							stonearray[m+(i+mergedist)*16][n+(j+mergedist)*16]=tstone[m][n];
							bottomarray[m+(i+mergedist)*16][n+(j+mergedist)*16]=tbottom[m][n];
						}
					}
				}
			}
			for(i=0; i<16; ++i) {
				for(j=0; j<16; ++j) {
					dirtlevelmap[i][j]=0;
					stonelevelmap[i][j]=0;
					bottomlevelmap[i][j]=0;
				}
			}
			// A box filter over a 21 by 21 window, whose reach of 10 stays inside the arrays
			// (indices 6 to 41). If the three neighbours at i=-1 sit at 40 and everything else at
			// 64, cell (0,8) averages 10 rows at 40 and 11 rows at 64, giving 23184/441 = 52 after
			// integer division.
			for(i=0; i<16; ++i) {
				for(j=0; j<16; ++j) {
					for(m=-smoothdist; m<=smoothdist; ++m) {
						for(n=-smoothdist; n<=smoothdist; ++n) {
							dirtlevelmap[i][j]+=dirtarray[i+mergedist*16+m][j+mergedist*16+n];
							stonelevelmap[i][j]+=stonearray[i+mergedist*16+m][j+mergedist*16+n];
							bottomlevelmap[i][j]+=bottomarray[i+mergedist*16+m][j+mergedist*16+n];
						}
					}
				}
			}
			for(i=0; i<16; ++i) {
				for(j=0; j<16; ++j) {
					dirtlevelmap[i][j]/= (smoothdist*2+1)*(smoothdist*2+1);
					stonelevelmap[i][j]/= (smoothdist*2+1)*(smoothdist*2+1);
					bottomlevelmap[i][j]/= (smoothdist*2+1)*(smoothdist*2+1);
				}
			}
		}
		b.generate(w,d,c,cx,cz,dirtlevelmap, stonelevelmap, bottomlevelmap);
		return;
	}
}
