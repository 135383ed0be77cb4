// Stand-in for the engine's table of dimensions: registering one gives it the next free id.
package dangerzone;

import dangerzone.biomes.BiomeManager;

public class Dimensions
{
	public static Dimension[] DimensionArray=new Dimension[64];
	static int nregistered=0;

	public static void registerDimension(Dimension d)
	{
		d.dimensionID=nregistered;
		DimensionArray[nregistered++]=d;
	}
	public static BiomeManager getBiomeManager(int d)
	{
		return DimensionArray[d]==null ? null : DimensionArray[d].bm;
	}
	public static Dimension getDimension(String name)
	{
		for(int i=0; i<nregistered; i++) if(DimensionArray[i].uniquename.equals(name)) return DimensionArray[i];
		return null;
	}
}
