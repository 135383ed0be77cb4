// Stand-in for the engine's player: an entity with a connection that chat is sent to.
package dangerzone;

import dangerzone.entities.Entity;
import dangerzone.threads.ServerThread;

public class Player extends Entity
{
	public ServerThread server_thread=new ServerThread();

	public Player(World w)
	{
		super(w);
	}
}
