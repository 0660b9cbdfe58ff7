package com.teldelio.safeguard.storage;

import com.android.internal.util.XmlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and writes a preferences map in Android's map XML, the format of shared preferences
 * files, handed on to the platform's XmlUtils.
 */
final class LockController {

	private LockController() {
	}

	static Map readMap(InputStream in) throws XmlPullParserException, IOException {
		return XmlUtils.readMapXml(in);
	}

	static void writeMap(Map map, OutputStream out) throws XmlPullParserException, IOException {
		XmlUtils.writeMapXml(map, out);
	}
}
