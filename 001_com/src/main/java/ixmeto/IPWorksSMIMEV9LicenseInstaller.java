/*
 * Subclass of RuntimeKeyChecker holding a reader and a writer, both left null by the constructor.
 */
package ixmeto;

import app.crypto.RuntimeKeyChecker;

import java.io.BufferedReader;
import java.io.Writer;

public class IPWorksSMIMEV9LicenseInstaller extends RuntimeKeyChecker
{

	private BufferedReader reader;
	private Writer writer;


	public IPWorksSMIMEV9LicenseInstaller()
	{
		super();
		reader = null;
		writer = null;
	}

}
