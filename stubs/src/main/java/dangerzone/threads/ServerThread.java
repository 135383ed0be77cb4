// Stand-in for the engine's connection to one player: chat is printed to standard output.
package dangerzone.threads;

public class ServerThread
{
	public void sendChatToPlayer(String s)
	{
		System.out.println("chat: "+s);
	}
}
