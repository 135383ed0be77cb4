/*
 * Runs a real NameServer on a free port in a daemon thread, starts the validator, and drives
 * LauncherMain.request. Each test checks the state text and login_state that a reply leaves: 1 on
 * success, 2 on refusal, and 0 while a network error is retried. The tests share the server and
 * the static fields, so each one uses its own player name.
 */
package launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import nameserver.NameServer;

/**
 * Each test fails after 30 seconds instead of polling forever.
 */
@Timeout(30)
class NSValidatorTest {

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the system choose a free port; the port actually bound is passed to the
		// launcher.
		LauncherMain.port = startNameServer(new ServerSocket(0));
		LauncherMain.startValidator();
	}

	static int startNameServer(ServerSocket listener) {
		Thread server = new Thread(() -> {
			try {
				NameServer.serve(listener);
			} catch (Exception e) {
				// Rethrowing as unchecked ends only the server thread.
				throw new RuntimeException(e);
			}
		});
		server.setDaemon(true);
		server.start();
		return listener.getLocalPort();
	}

	static void assertState(String state, int login) {
		assertEquals(state, LauncherMain.playerstatestring);
		assertEquals(login, LauncherMain.login_state);
	}

	@Test
	void registersANewNameOnceOnly() throws Exception {
		LauncherMain.request("ann", "secret", true);
		assertState("Registered and Logged In!", 1);
		LauncherMain.request("ann", "other", true);
		assertState("Name taken or other error", 2);
	}

	@Test
	void logsInWithTheRightPasswordOnly() throws Exception {
		LauncherMain.request("bob", "secret", true);
		LauncherMain.request("bob", "secret", false);
		assertState("Logged in!", 1);
		LauncherMain.request("bob", "wrong", false);
		assertState("Invalid name/password", 2);
	}

	@Test
	void retriesAfterANetworkError() throws Exception {
		// Takes a free port number and closes it at once, so nothing is listening there and the
		// first attempts fail.
		ServerSocket later = new ServerSocket(0);
		int port = later.getLocalPort();
		later.close();
		LauncherMain.port = port;
		Thread request = new Thread(() -> {
			try {
				LauncherMain.request("cy", "secret", true);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		request.start();
		while (!LauncherMain.playerstatestring.equals("network error")) NSValidator.doSleep(50);
		assertEquals(0, LauncherMain.login_state);
		// Starts a server on that same port; the request should finish once the validator retries.
		startNameServer(new ServerSocket(port));
		request.join();
		assertState("Registered and Logged In!", 1);
	}
}
