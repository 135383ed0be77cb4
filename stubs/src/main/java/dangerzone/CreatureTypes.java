// Stand-in for the engine's kinds of spawn.
package dangerzone;

public enum CreatureTypes
{
	PERMANENT
}
