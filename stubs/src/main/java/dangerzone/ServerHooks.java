// Stand-in for the engine's server hook: the server calls it at the start of every entity loop.
package dangerzone;

public class ServerHooks
{
	public void entity_loop_start(float deltaT)
	{
	}
}
