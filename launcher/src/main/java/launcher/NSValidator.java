/*
 * Runs as a background worker that carries out login and registration requests for the launcher
 * over a socket. It polls the shared LauncherMain flags do_validate and do_register, and when
 * either is set it connects to LauncherMain.host and port, sends an int handshake, then sends a
 * packet type with the player name and crypted password and reads an int reply. Results go back
 * through the shared fields playerstatestring, login_state and name_registered_already.
 */
package launcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class NSValidator implements Runnable {
	
	@Override
	public void run() {
		Socket sock = null;
		ObjectInputStream objectInput = null;
		ObjectOutputStream objectOutput = null;
		BufferedOutputStream bufobjectOutput = null;
		BufferedInputStream bufobjectInput = null;
		
		int packettype = 0;
		
		int error = 0;
		// The loop never exits; while neither flag is set it only wakes every 500 ms to check them
		// again.
		while(true){
			if (LauncherMain.do_register || LauncherMain.do_validate){
				//don't loop
			} else {
				doSleep(500);
				continue;
			}
			
	
			//create objectOutput stream
			try {
				error=0;				
				sock = new Socket(LauncherMain.host, LauncherMain.port);
				bufobjectOutput = new BufferedOutputStream(sock.getOutputStream());
				// The output stream is built and its header flushed before the input stream is
				// built, since the ObjectInputStream constructor blocks until the peer's stream
				// header arrives.
				objectOutput = new ObjectOutputStream(bufobjectOutput);				
				//handshake packet
				packettype = -1;
				objectOutput.writeInt(packettype);
				objectOutput.flush();

				bufobjectInput = new BufferedInputStream(sock.getInputStream());
				objectInput = new ObjectInputStream(bufobjectInput);
				// The server's handshake reply is read only to keep the stream in step; its value
				// is thrown away.
				packettype = objectInput.readInt();
				packettype = 0;
			}						
			catch (UnknownHostException ex2) {
				LauncherMain.playerstatestring = "network error";
				LauncherMain.login_state = 0;
				doSleep(5000);
				// With error set the request flags stay true, so the next pass retries after the 5
				// second wait.
				error = 1;
			}
			catch (IOException ex) {
				LauncherMain.playerstatestring = "network error";
				LauncherMain.login_state = 0;				
				doSleep(5000);
				error = 1;
			}
			
			
			if (error == 0){
				
			try {
			// If both flags are set, validation and then registration are both sent on this one
			// connection.
			if (LauncherMain.do_validate){
				packettype = 0;
				objectOutput.writeInt(packettype);				
				objectOutput.writeObject(LauncherMain.playername); //Send player name to the server
				objectOutput.writeObject(LauncherMain.crypted_password); //Send password to the server
			
				objectOutput.flush(); //Send off the data
				int response = objectInput.readInt(); //get server response
				// A reply of 0 means failure and sets login_state 2; any other int counts as
				// success and sets login_state 1.
				if (response == 0){
					LauncherMain.playerstatestring = "Invalid name/password";
					LauncherMain.login_state = 2;					
				} else {
					LauncherMain.playerstatestring = "Logged in!";
					LauncherMain.name_registered_already = true;
					LauncherMain.login_state = 1;					
					
				}
			}
			if (LauncherMain.do_register){
				packettype = 2;
				objectOutput.writeInt(packettype);
				objectOutput.writeObject(LauncherMain.playername); //Send player name to the server
				objectOutput.writeObject(LauncherMain.crypted_password); //Send password to the server
				
				objectOutput.flush(); //Send off the data
				int response = objectInput.readInt(); //get server response
				if (response == 0){
					LauncherMain.playerstatestring = "Name taken or other error";
					LauncherMain.login_state = 2;
				} else {
					LauncherMain.playerstatestring = "Registered and Logged In!";
					LauncherMain.name_registered_already = true;
					LauncherMain.login_state = 1;
				}	
			}
			} catch (IOException ex3) {
				LauncherMain.playerstatestring = "network error";
				LauncherMain.login_state = 0;
			}
			
			// Flags are cleared once a connection was made, even if the exchange then failed, so
			// such a failure is not retried.
			LauncherMain.do_register = false;
			LauncherMain.do_validate = false;
			} //error==0
			
				
			try {
				if (bufobjectInput != null) bufobjectInput.close();
			} catch (IOException ex4) {}  
			try {
				if (bufobjectOutput != null) bufobjectOutput.close();
			} catch (IOException ex5) {}
			try {
				if (objectInput != null) objectInput.close();
			} catch (IOException ex6) {}  
			try {
				if (objectOutput != null) objectOutput.close();
			} catch (IOException ex7) {}
			try {
				if (sock != null) sock.close();
			} catch (IOException ex8) {} 
			
		} //while1		
	} //run
	
	/**
	 * An interrupt is printed and swallowed, so the sleep can end early without the caller
	 * knowing.
	 */
	public static void doSleep(int msec){
		try {
			Thread.sleep(msec);
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}        
	}
	
}
