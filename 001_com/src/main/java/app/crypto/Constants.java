/*
 * Holds shared byte constants for line endings and whitespace, and reads the platform's file
 * separator, line separator and a label built from the running Java version.
 */
package app.crypto;

import java.io.File;

public class Constants {

	public static final byte[] EMPTY_BYTES = new byte[0];

	public static final char[] EMPTY_CHARS = new char[0];

	public static final byte[] CR = { 0x0D };

	public static final byte[] LF = { 0x0A };

	public static final byte[] SPACE = { 0x20 };

	public static final byte[] TAB = { 0x09 };

	/**
	 * Built from CR and LF, which are already set because static fields initialize in textual
	 * order.
	 */
	public static final byte[] CRLF = { CR[0], LF[0] };

	public static final byte[] CRLF_CRLF = { CR[0], LF[0], CR[0], LF[0] };
	// The names the streams use for the same values.
	public static final byte[] EMPTY = EMPTY_BYTES;
	public static final byte[] noCertificate = EMPTY_BYTES;
	public static final byte[] LINE_END = CRLF;
	public static final byte[] headerEnd = CRLF_CRLF;
	public static final byte[] lineSeparator = LF;
	public static final byte[] lineSeparatorTail = CRLF;
	public static final byte[] lineSeparatorCr = CR;
	public static final byte[] lineSeparatorLf = LF;
	public static final boolean fipsMode = false;
	
	
	public static final String FILE_SEPARATOR = File.separator;

	public static final String LINE_SEPARATOR = getLineSeparator();

	/**
	 * Declared after LINE_SEPARATOR so that value is set before this line converts it.
	 */
	public static final byte[] LINE_SEPARATOR_BYTES = ByteUtil.toBytes(LINE_SEPARATOR);

	public static final String JDK_VERSION = getJdkVersion();

	
	public static String getLineSeparator() {
		// Falls back to CR LF when the property is absent.
		return System.getProperty("line.separator", "\r\n"); //$NON-NLS-1$
	}

	public static String getJdkVersion() {
		String jreVersion = System.getProperty("java.version", "1.1"); //$NON-NLS-1$
		// With "1.8.0_292" the first dot is at index 1, giving "JDK8.0_292"; a version without a
		// dot keeps the whole string.
		return "JDK" + jreVersion.substring(jreVersion.indexOf(".") + 1); //$NON-NLS-1$
	}
	
}
