// Stand-in for the engine's spawn list entry: which creature, in which dimension (null for any), of which kind.
package dangerzone;

public class SpawnlistEntry
{
	public String name, dimension;
	public CreatureTypes type;
}
