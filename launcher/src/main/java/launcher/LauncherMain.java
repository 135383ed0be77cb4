/*
 * Console front end for the name server login. main reads a name, a password and a choice in a
 * loop and passes each to request. request shares its work with the validator thread through the
 * volatile static fields. It stores the name and the lowercase hex SHA-256 digest of the password,
 * clears the state text, and raises do_register or do_validate. It then polls every 100 ms,
 * printing each change of playerstatestring until both flags are false. Nothing here lowers the
 * flags, so the thread that startValidator starts must be running.
 */
package launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class LauncherMain {

	/**
	 * Defaults that the first and second arguments replace.
	 */
	public static String host = "localhost";
	public static int port = 16400;

	public static volatile boolean do_register = false;
	public static volatile boolean do_validate = false;
	public static volatile String playerstatestring = "";
	public static volatile int login_state = 0;
	public static volatile boolean name_registered_already = false;
	public static volatile String playername = "";
	public static volatile String crypted_password = "";

	public static void main(String[] args) throws IOException, NoSuchAlgorithmException {
		if (args.length > 0) host = args[0];
		if (args.length > 1) port = Integer.parseInt(args[1]);
		startValidator();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			System.out.print("Name: ");
			String name = in.readLine();
			System.out.print("Password: ");
			String password = in.readLine();
			System.out.print("(l)og in, (r)egister or (q)uit: ");
			String choice = in.readLine();
			// End of input at any prompt, or a choice starting with q, ends the program; any
			// choice other than r means log in.
			if (name == null || password == null || choice == null || choice.startsWith("q")) return;
			request(name, password, choice.startsWith("r"));
		}
	}

	public static void startValidator() {
		Thread validator = new Thread(new NSValidator(), "NSValidator");
		// A daemon thread, so it does not keep the JVM alive after main returns.
		validator.setDaemon(true);
		validator.start();
	}

	/** Hands the request to NSValidator and prints each new state until it is done. */
	public static void request(String name, String password, boolean register) throws NoSuchAlgorithmException {
		playername = name;
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		// The digest is 32 bytes, shown as 64 hex characters.
		crypted_password = HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
		// Cleared so that a message from an earlier request is not shown again, since shown starts
		// out empty.
		playerstatestring = "";
		if (register) do_register = true;
		else do_validate = true;
		String shown = "";
		while (true) {
			// done is read before the state, so any state written before the flags dropped is
			// still printed on this final pass.
			boolean done = !do_register && !do_validate;
			String state = playerstatestring;
			if (!state.equals(shown)) System.out.println(shown = state);
			if (done) return;
			NSValidator.doSleep(100);
		}
	}
}
