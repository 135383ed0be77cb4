// Stand-in for the engine's server: its players, its registered server hooks and the entity loop.
package dangerzone;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import dangerzone.entities.Entity;

public class Server
{
	public List<Player> players=new ArrayList<>();
	public List<ServerHooks> hooks=new ArrayList<>();

	public Player getRandomPlayer(Random r)
	{
		if(players.isEmpty()) return null;
		return players.get(r.nextInt(players.size()));
	}

	public void entityLoop(float deltaT)
	{
		for(ServerHooks h : hooks) h.entity_loop_start(deltaT);
		for(Entity e : new ArrayList<>(DangerZone.server_world.entities)) e.update(deltaT);
	}
}
