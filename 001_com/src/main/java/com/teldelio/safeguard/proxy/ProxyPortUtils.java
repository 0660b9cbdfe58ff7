/*
 * Tests whether a local port is free and stores the chosen proxy port as decimal text in a
 * "proxyport" file in the external storage directory. getPort reads that file back. The two
 * methods share nothing but the file, so getPort returns -1 whenever the file cannot be read.
 */
package com.teldelio.safeguard.proxy;

import android.util.Log;

import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;

public class ProxyPortUtils {
	
	private static final String TAG = "ProxyPortUtils";
	
	/**
	 * Check to see if a port is available to use.
	 * 
	 * @param port the port number to check for availability
	 * @return false if the port is in use, true otherwise
	 */
	public static boolean portAvailable(int port) {

	    // A port counts as free only if both a TCP ServerSocket and a UDP DatagramSocket can bind
	    // it. For example, a port already used for UDP makes the DatagramSocket constructor throw,
	    // so the result is false. Both sockets are closed in finally, so the check keeps nothing
	    // open.
	    ServerSocket ss = null;
	    DatagramSocket ds = null;
	    try {
	        ss = new ServerSocket(port);
	        ss.setReuseAddress(true);
	        ds = new DatagramSocket(port);
	        ds.setReuseAddress(true);
	        return true;
	    } catch (IOException e) {
	    } finally {
	        if (ds != null) {
	            ds.close();
	        }

	        // When the ServerSocket constructor failed, ss is still null, and the exception from
	        // calling close on it is swallowed here.
	        try {
	            ss.close();
	        } catch (Exception e) {
	        }
	    }

	    return false;
	}
	
	/**
	 * Sets the proxy port by writing it to the proxyport file in external storage.
	 * 
	 * @param port the port number to set
	 * @return true if the file was written, false otherwise
	 */
	public static boolean setPort(int port) {
		File portFile = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "proxyport");
		try {
			FileOutputStream fo = SGFileOutputStream.create(portFile);
			// The port is stored as ASCII digits; for example, 8080 is written as the four bytes
			// "8080".
			fo.write(Integer.toString(port).getBytes());
			fo.flush();
			fo.close();
		} catch(IOException e) {
			Log.e(TAG, "Failed to write proxyport file");
			return false;
		}
			
		return true;
	}
	
	/**
	 * Gets the proxy port by reading it from the proxyport file in external storage.
	 * 
	 * @return the port number that is currently set, -1 if failure
	 */
	public static int getPort() {
		File portFile = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "proxyport");
		try {
			FileInputStream fi = SGFileInputStream.create(portFile);
			
			int c = fi.read();
			StringBuffer buffer = new StringBuffer();
			while(c != -1) {
				buffer.append((char)c);
				c = fi.read();
			}
			fi.close();
			// An empty or non-numeric file makes parseInt throw NumberFormatException, which
			// reaches the caller because only IOException is caught here.
			return Integer.parseInt(new String(buffer));
		} catch(IOException e) {
			Log.e(TAG, "Failed to read proxyport file");
		}
		
		return -1;
	}
}
