// Stand-in for the game's name server: keeps accounts in memory and answers the launcher's log in and register requests.
package nameserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NameServer {

	static Map<String, String> accounts = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		ServerSocket listener = new ServerSocket(Integer.parseInt(args[0]));
		System.out.println("name server listening on port " + listener.getLocalPort());
		serve(listener);
	}

	public static void serve(ServerSocket listener) throws IOException {
		while (true) {
			Socket sock = listener.accept();
			new Thread(() -> answer(sock)).start();
		}
	}

	/** Handshake: an int each way; then type 0 logs in and type 2 registers, each answered 1 or 0. */
	static void answer(Socket sock) {
		try (sock) {
			ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(sock.getInputStream()));
			in.readInt();
			ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(sock.getOutputStream()));
			out.writeInt(0);
			out.flush();
			int type = in.readInt();
			String name = (String) in.readObject();
			String password = (String) in.readObject();
			boolean ok = false;
			if (type == 0) ok = password.equals(accounts.get(name));
			if (type == 2) ok = accounts.putIfAbsent(name, password) == null;
			out.writeInt(ok ? 1 : 0);
			out.flush();
		} catch (IOException | ClassNotFoundException e) {
			System.out.println("name server: " + e);
		}
	}
}
